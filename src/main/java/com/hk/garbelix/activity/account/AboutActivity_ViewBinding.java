/*
 * Wires AboutActivity's views to its fields and click handlers once the layout exists, and removes
 * that wiring in unbind. The one-argument constructor binds against the window's decor view, so it
 * must run after the content view is set. The four text and image fields are looked up as
 * optional, so each stays null if its id is absent from the layout. The four clickable rows are
 * required, and construction throws if any is missing. Each row's view is kept in a field so that
 * unbind can remove its listener.
 */
package com.hk.garbelix.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;

public final class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses this to refuse a second call.
   */
  private AboutActivity target;

  private View agreementView;
  private View privacyView;
  private View clearView;
  private View updateView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // tv_version_n fills tvVersion while tv_version fills tvCurrentVersion, so keep the ids and
    // field names paired exactly as written.
    target.tvVersion = Utils.findOptionalViewAsType(source, R.id.tv_version_n, "field 'tvVersion'", TextView.class);
    target.tvCacheSize = Utils.findOptionalViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvCurrentVersion = Utils.findOptionalViewAsType(source, R.id.tv_version, "field 'tvCurrentVersion'", TextView.class);
    target.redRemind = Utils.findOptionalViewAsType(source, R.id.new_version_remind, "field 'redRemind'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'startAgreement'");
    agreementView = view;
    // The debouncing listener drops taps that follow each other too quickly, so a double tap calls
    // startAgreement once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.startAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'startPrivacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.startPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'clearCache'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_updata, "method 'update'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a second unbind throws instead of touching fields
    // that are already null.
    this.target = null;

    target.tvVersion = null;
    target.tvCacheSize = null;
    target.tvCurrentVersion = null;
    target.redRemind = null;

    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
