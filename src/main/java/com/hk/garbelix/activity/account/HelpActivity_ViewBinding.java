/*
 * Binds HelpActivity's four help rows to their click handlers: common problems, contact us,
 * feedback and send log. All four rows are required, so construction throws if any id is missing
 * from the layout. Only the common-problem row is also stored in a field, cilContent, cast to
 * ConfigItemLayout. unbind clears that field, removes each listener and can run only once.
 */
package com.hk.garbelix.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.ConfigItemLayout;

public final class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View commonProbleView;
  private View contactUsView;
  private View feekBackView;
  private View sendLogView;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cil_common_proble, "method 'commonProble'");
    // The cast throws if the view is not a ConfigItemLayout, so the layout's view type must match.
    target.cilContent = Utils.castView(view, R.id.cil_common_proble, "field 'cilContent'", ConfigItemLayout.class);
    commonProbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.commonProble();
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_contact_us, "method 'contactUs'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.contactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_feekback, "method 'feekBack'");
    feekBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.feekBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cil_send_log, "method 'sendLog'");
    sendLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.sendLog();
      }
    });
  }

  public void unbind() {
    HelpActivity target = this.target;
    // target is nulled just below, so a second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Released so the activity no longer holds the view after unbind.
    target.cilContent = null;

    commonProbleView.setOnClickListener(null);
    commonProbleView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    feekBackView.setOnClickListener(null);
    feekBackView = null;
    sendLogView.setOnClickListener(null);
    sendLogView = null;
  }
}
