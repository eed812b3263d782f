/*
 * Binds MyAccountCenterActivity's nickname row, phone and email rows and log-off button, and sends
 * debounced taps to modifyNickName and deleteUser. The nickname row and the log-off button are
 * required. Phone and email are optional and stay null if the layout lacks them, so activity code
 * must check those two for null. unbind clears the three fields, removes both listeners and throws
 * if run twice.
 */
package com.hk.garbelix.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.ConfigItemLayout;

public final class MyAccountCenterActivity_ViewBinding implements Unbinder {
  private MyAccountCenterActivity target;

  private View nickNameView;
  private View logOffView;

  public MyAccountCenterActivity_ViewBinding(MyAccountCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountCenterActivity_ViewBinding(final MyAccountCenterActivity target, View source) {
    this.target = target;

    View view;
    // The nickname row is both the cilNickName field and the modifyNickName click target.
    view = Utils.findRequiredView(source, R.id.cil_nick_name, "method 'modifyNickName'");
    // The cast throws if the view is not a ConfigItemLayout.
    target.cilNickName = Utils.castView(view, R.id.cil_nick_name, "field 'cilNickName'", ConfigItemLayout.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.modifyNickName();
      }
    });
    // An optional lookup leaves the field null for a missing id instead of throwing.
    target.cilPhone = Utils.findOptionalViewAsType(source, R.id.cil_phone, "field 'cilPhone'", ConfigItemLayout.class);
    target.cilEmail = Utils.findOptionalViewAsType(source, R.id.cil_email, "field 'cilEmail'", ConfigItemLayout.class);
    // Taps on tv_log_off go to deleteUser.
    view = Utils.findRequiredView(source, R.id.tv_log_off, "method 'deleteUser'");
    logOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.deleteUser();
      }
    });
  }

  public void unbind() {
    MyAccountCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cilNickName = null;
    target.cilPhone = null;
    target.cilEmail = null;

    nickNameView.setOnClickListener(null);
    nickNameView = null;
    logOffView.setOnClickListener(null);
    logOffView = null;
  }
}
