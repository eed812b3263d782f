/*
 * Binds layout hiseex_layout_search_edit_pwd, whose root is a RelativeLayout, to eleven fields.
 * These are TextViews, ImageViews, two EditTexts, a LinearLayout and the app's own EditDelText
 * widget. inflate builds the tree and passes it to bind, which resolves each id in declaration
 * order. bind creates the instance only when every view exists; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class HiseexLayoutSearchEditPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseWifi;

  /**
   * The lookup result is assigned to an EditDelText variable, so a view of another class under
   * device_name causes a ClassCastException at that assignment rather than the missing-view error.
   */
  @NonNull
  public final EditDelText deviceName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout layoutWifiName;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * wifiName and layoutWifiName are stored separately; the binding does not enforce any relation
   * between them.
   */
  @NonNull
  public final EditText wifiName;

  private HiseexLayoutSearchEditPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseWifi, @NonNull EditDelText deviceName, @NonNull EditText etPwd,
      @NonNull ImageView ivClear, @NonNull ImageView ivContent, @NonNull ImageView ivEye,
      @NonNull LinearLayout layoutWifiName, @NonNull TextView start, @NonNull TextView tvTip1,
      @NonNull TextView tvTitleTip, @NonNull EditText wifiName) {
    this.rootView = rootView;
    this.chooseWifi = chooseWifi;
    this.deviceName = deviceName;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.ivContent = ivContent;
    this.ivEye = ivEye;
    this.layoutWifiName = layoutWifiName;
    this.start = start;
    this.tvTip1 = tvTip1;
    this.tvTitleTip = tvTitleTip;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiseexLayoutSearchEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiseexLayoutSearchEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done explicitly below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.hiseex_layout_search_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the views after any attach, so a failed check still leaves the root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static HiseexLayoutSearchEditPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it always names the view that was just
    // not found.
    missingId: {
      id = R.id.choose_wifi;
      TextView chooseWifi = ViewBindings.findChildViewById(rootView, id);
      if (chooseWifi == null) {
        break missingId;
      }

      // Example: if choose_wifi exists but device_name is missing, the break happens with id equal
      // to R.id.device_name. The remaining nine ids are never searched.
      id = R.id.device_name;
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

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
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

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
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

      // The root cast comes last, so a root of the wrong type surfaces as ClassCastException only
      // once all eleven children were found.
      return new HiseexLayoutSearchEditPwdBinding((RelativeLayout) rootView, chooseWifi, deviceName,
          etPwd, ivClear, ivContent, ivEye, layoutWifiName, start, tvTip1, tvTitleTip, wifiName);
    }
    // The resource name is looked up only on this failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
