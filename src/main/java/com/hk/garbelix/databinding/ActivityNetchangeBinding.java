/*
 * Holds typed references to the nine required views of the activity_netchange layout, whose root
 * is a RelativeLayout. Those views include an EditDelText from the app's own widget package.
 * Callers either inflate the layout through one of the inflate methods, which both finish in bind,
 * or bind a view they already have. bind resolves each view by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. As a result, a returned instance never
 * holds a null field.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.EditDelText;

public final class ActivityNetchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseWifi;

  @NonNull
  public final EditDelText deviceName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout layoutWifiName;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final EditText wifiName;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityNetchangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView chooseWifi,
      @NonNull EditDelText deviceName, @NonNull EditText etPwd, @NonNull ImageView ivClear,
      @NonNull ImageView ivEye, @NonNull LinearLayout layoutWifiName, @NonNull TextView start,
      @NonNull TextView tvTitleTip, @NonNull EditText wifiName) {
    this.rootView = rootView;
    this.chooseWifi = chooseWifi;
    this.deviceName = deviceName;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
    this.layoutWifiName = layoutWifiName;
    this.start = start;
    this.tvTitleTip = tvTitleTip;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned view is the layout root; with true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_netchange, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetchangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming the missing view, and the views after it in the
    // order are not looked up.
    missingId: {
      id = R.id.choose_wifi;
      TextView chooseWifi = ViewBindings.findChildViewById(rootView, id);
      if (chooseWifi == null) {
        break missingId;
      }

      id = R.id.device_name;
      // findChildViewById returns its result cast to the declared type, so a view with this id
      // that is not an EditDelText throws ClassCastException on assignment.
      EditDelText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.layout_wifi_name;
      LinearLayout layoutWifiName = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiName == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      EditText wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ActivityNetchangeBinding((RelativeLayout) rootView, chooseWifi, deviceName, etPwd,
          ivClear, ivEye, layoutWifiName, start, tvTitleTip, wifiName);
    }
    // Turns the failing int id into its full resource name, for example one ending in wifi_name
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
