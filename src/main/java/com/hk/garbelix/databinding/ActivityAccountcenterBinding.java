/*
 * Binds the account center screen: it inflates activity_accountcenter or takes an existing root,
 * then resolves seven child views by ID into public final fields. The root view is exposed twice,
 * once through getRoot and once as the public field root, and both hold the same object. Every
 * entry point ends in bind, which throws NullPointerException with the name of the first ID it
 * cannot find rather than returning a partial binding.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.CircleImageView;
import com.hk.garbelix.widget.view.ConfigItemLayout;

public final class ActivityAccountcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigItemLayout cilEmail;

  @NonNull
  public final ConfigItemLayout cilNickName;

  @NonNull
  public final ConfigItemLayout cilPhone;

  @NonNull
  public final CircleImageView pic22;

  /**
   * The layout's own top view, exposed under its ID name; it is the same object that getRoot
   * returns, not a separate child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ActivityAccountcenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigItemLayout cilEmail, @NonNull ConfigItemLayout cilNickName,
      @NonNull ConfigItemLayout cilPhone, @NonNull CircleImageView pic22,
      @NonNull LinearLayout root, @NonNull TextView tvLogOff, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cilEmail = cilEmail;
    this.cilNickName = cilNickName;
    this.cilPhone = cilPhone;
    this.pic22 = pic22;
    this.root = root;
    this.tvLogOff = tvLogOff;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step, which is why a null
    // parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_accountcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountcenterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // the message reports only the earliest, e.g. cil_email ahead of cil_phone.
      id = R.id.cil_email;
      ConfigItemLayout cilEmail = ViewBindings.findChildViewById(rootView, id);
      if (cilEmail == null) {
        break missingId;
      }

      id = R.id.cil_nick_name;
      ConfigItemLayout cilNickName = ViewBindings.findChildViewById(rootView, id);
      if (cilNickName == null) {
        break missingId;
      }

      id = R.id.cil_phone;
      ConfigItemLayout cilPhone = ViewBindings.findChildViewById(rootView, id);
      if (cilPhone == null) {
        break missingId;
      }

      id = R.id.pic22;
      // The target type is CircleImageView, so a view of any other class under this ID fails with
      // ClassCastException instead of a missing-view error.
      CircleImageView pic22 = ViewBindings.findChildViewById(rootView, id);
      if (pic22 == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than searched for and cannot be
      // missing; id is left unchanged, so a later failure still reports the right name.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, one for getRoot and one for the public
      // field.
      return new ActivityAccountcenterBinding((LinearLayout) rootView, cilEmail, cilNickName,
          cilPhone, pic22, root, tvLogOff, tvTitle, tvValue);
    }
    // Resolves the failing ID to its resource name, e.g. com.hk.garbelix:id/tv_value, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
