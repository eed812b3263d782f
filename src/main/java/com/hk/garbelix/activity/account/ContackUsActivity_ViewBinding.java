/*
 * Binds ContackUsActivity's six contact views from a source view, with no click handlers; unbind
 * clears the fields once.
 */
package com.hk.garbelix.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hk.garbelix.R;

public class ContackUsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private ContackUsActivity target;

  public ContackUsActivity_ViewBinding(ContackUsActivity target) {
    // Searches the window's decor view when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  public ContackUsActivity_ViewBinding(ContackUsActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of another type throws
    // at bind time.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmailTip = Utils.findRequiredViewAsType(source, R.id.tv_email_tip, "field 'tvEmailTip'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  public void unbind() {
    ContackUsActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views.
    target.tvCompanyName = null;
    target.tvPhoneTip = null;
    target.tvPhone = null;
    target.tvEmailTip = null;
    target.tvEmail = null;
    target.ivContent = null;
  }
}
