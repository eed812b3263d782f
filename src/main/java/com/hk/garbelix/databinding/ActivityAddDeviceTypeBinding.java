/*
 * Binds the add-device-type screen: it inflates activity_add_device_type or wraps a given root and
 * resolves six child views by ID into public final fields. Both inflate overloads go through bind,
 * which checks each view in turn and throws NullPointerException with the missing ID's resource
 * name at the first one it cannot find. Instances are immutable and can be built only by bind
 * through the private constructor.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ActivityAddDeviceTypeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts its argument to LinearLayout, so the layout must
   * have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout reQrScan;

  @NonNull
  public final RelativeLayout reScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private ActivityAddDeviceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAp,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout reQrScan, @NonNull RelativeLayout reScan,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.ivAp = ivAp;
    this.ivIcon = ivIcon;
    this.reQrScan = reQrScan;
    this.reScan = reScan;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to build fitting layout params; the view is added to
    // parent manually just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the view that failed;
      // with re_scan missing, the four lookups before it succeed and the message names re_scan.
      id = R.id.iv_ap;
      ImageView ivAp = ViewBindings.findChildViewById(rootView, id);
      if (ivAp == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.re_qr_scan;
      // The variable's type fixes the cast; a view under re_qr_scan that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout reQrScan = ViewBindings.findChildViewById(rootView, id);
      if (reQrScan == null) {
        break missingId;
      }

      id = R.id.re_scan;
      RelativeLayout reScan = ViewBindings.findChildViewById(rootView, id);
      if (reScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // Reached only after all six views were found; the arguments are positional and share types
      // in pairs, so their order must match the constructor's parameters.
      return new ActivityAddDeviceTypeBinding((LinearLayout) rootView, ivAp, ivIcon, reQrScan,
          reScan, tvTitle, tvTitleSub);
    }
    // getResourceName gives the package:type/entry form, e.g. com.hk.garbelix:id/tv_title_sub,
    // which is added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
