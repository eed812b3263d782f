/*
 * Holds typed references to the eleven required views of the activity_register_by_phone layout,
 * whose root is a ScrollView. Either inflate method inflates that layout and hands the result to
 * bind, and a caller holding an inflated view can call bind directly. bind checks each id in a
 * fixed order and fails at the first missing view with its resource name. That check means a
 * returned instance never has a null field.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ActivityRegisterByPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText input;

  @NonNull
  public final CheckBox isread;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivEye;

  /**
   * Private, so instances only exist after bind has found all eleven views.
   */
  private ActivityRegisterByPhoneBinding(@NonNull ScrollView rootView, @NonNull TextView agreement,
      @NonNull EditText code, @NonNull Button confirm, @NonNull EditText etPwd,
      @NonNull TextView getCode, @NonNull EditText input, @NonNull CheckBox isread,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearCode, @NonNull ImageView ivClearPwd,
      @NonNull ImageView ivEye) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.code = code;
    this.confirm = confirm;
    this.etPwd = etPwd;
    this.getCode = getCode;
    this.input = input;
    this.isread = isread;
    this.ivClear = ivClear;
    this.ivClearCode = ivClearCode;
    this.ivClearPwd = ivClearPwd;
    this.ivEye = ivEye;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ScrollView root itself, which bind needs;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_by_phone, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterByPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id still naming that view, so later views in
    // the order are not checked and only one missing view is ever reported.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.isread;
      // The generic lookup casts to CheckBox on assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      CheckBox isread = ViewBindings.findChildViewById(rootView, id);
      if (isread == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_pwd;
      ImageView ivClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPwd == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ActivityRegisterByPhoneBinding((ScrollView) rootView, agreement, code, confirm,
          etPwd, getCode, input, isread, ivClear, ivClearCode, ivClearPwd, ivEye);
    }
    // getResourceName yields the package:type/entry form; if only iv_eye were absent, the message
    // would end with /iv_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
