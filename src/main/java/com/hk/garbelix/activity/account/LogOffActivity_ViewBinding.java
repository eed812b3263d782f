/*
 * Binds LogOffActivity's tip text and confirm button, and routes debounced taps on the button to
 * commit. Both views are required, so a layout missing either makes construction throw. unbind
 * clears the tip field, removes the button's listener and throws if called a second time.
 */
package com.hk.garbelix.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  private View commitView;

  public LogOffActivity_ViewBinding(LogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  public void unbind() {
    LogOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
