/*
 * Holds typed references to the five required views of the activity_modifydevicename layout, whose
 * root is a RelativeLayout, so callers reach them without repeated id lookups. Both inflate
 * methods end in bind, and a caller may also pass an already inflated view straight to bind. bind
 * checks the views in a fixed order and either returns a fully filled instance or throws with the
 * name of the first view it could not find.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ActivityModifydevicenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvErrorName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityModifydevicenameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull TextView getCode, @NonNull ImageView ivUser, @NonNull TextView tvCommit,
      @NonNull TextView tvErrorName) {
    this.rootView = rootView;
    this.etName = etName;
    this.getCode = getCode;
    this.ivUser = ivUser;
    this.tvCommit = tvCommit;
    this.tvErrorName = tvErrorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifydevicenameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to apply to the root, and the result is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifydevicenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_modifydevicename, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifydevicenameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // so only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityModifydevicenameBinding((RelativeLayout) rootView, etName, getCode,
          ivUser, tvCommit, tvErrorName);
    }
    // getResourceName gives the full package:type/entry form, so if get_code is absent the message
    // ends with .../get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
