/*
 * Binds ModifyNickNameActivity's text box, clear icon, commit label and error label, and routes
 * debounced taps on the commit label to commit. All four views are required, so a missing id
 * throws during construction. The commit label is both a field and a click target, so it is found
 * once and then cast. unbind clears the four fields and the listener, and throws on a second call.
 */
package com.hk.garbelix.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  private ModifyNickNameActivity target;

  private View commitView;

  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etContent'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivClear'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    // Throws if the tv_commit view is not a TextView.
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_name, "field 'tvError'", TextView.class);
  }

  public void unbind() {
    ModifyNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivClear = null;
    target.tvCommit = null;
    target.tvError = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
