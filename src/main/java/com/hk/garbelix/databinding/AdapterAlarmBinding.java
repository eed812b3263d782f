/*
 * Maps the adapter_alarm layout onto typed fields: two image views, five TextViews and a plain
 * View under a RelativeLayout root. inflate builds the tree from the layout, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each child by id in a fixed order and fails
 * on the first one absent. The root is kept twice, as rootView for getRoot and as reContent.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.CustomAngleImageView;

public final class AdapterAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlarmType;

  @NonNull
  public final CustomAngleImageView ivMonitorImg;

  /**
   * Same object as rootView; bind assigns it from the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final TextView tvAlarmDevicename;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceType;

  @NonNull
  public final View viewAlarmLeft;

  private AdapterAlarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlarmType,
      @NonNull CustomAngleImageView ivMonitorImg, @NonNull RelativeLayout reContent,
      @NonNull TextView tvAlarmDevicename, @NonNull TextView tvAlarmType,
      @NonNull TextView tvDetail, @NonNull TextView tvTime, @NonNull TextView tvVoiceType,
      @NonNull View viewAlarmLeft) {
    this.rootView = rootView;
    this.ivAlarmType = ivAlarmType;
    this.ivMonitorImg = ivMonitorImg;
    this.reContent = reContent;
    this.tvAlarmDevicename = tvAlarmDevicename;
    this.tvAlarmType = tvAlarmType;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvVoiceType = tvVoiceType;
    this.viewAlarmLeft = viewAlarmLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a non-null parent with attachToParent false gives the root layout parameters from that
   * parent while leaving attachment to the caller.
   */
  @NonNull
  public static AdapterAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind needs instead
    // of the parent.
    View root = inflater.inflate(R.layout.adapter_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order written, so when several ids are missing the exception names
      // the earliest. For example, with tv_detail and tv_time both absent, the message names
      // tv_detail.
      id = R.id.iv_alarm_type;
      ImageView ivAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmType == null) {
        break missingId;
      }

      id = R.id.iv_monitor_img;
      // findChildViewById infers its return type from the variable, so a view with this id but of
      // another class throws ClassCastException at this assignment.
      CustomAngleImageView ivMonitorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorImg == null) {
        break missingId;
      }

      // No id lookup happens here, so reContent cannot be the missing view. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reContent = (RelativeLayout) rootView;

      id = R.id.tv_alarm_devicename;
      TextView tvAlarmDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDevicename == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_type;
      TextView tvVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceType == null) {
        break missingId;
      }

      id = R.id.view_alarm_left;
      // Typed as plain View, so a widget of any class with this id satisfies the lookup.
      View viewAlarmLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmLeft == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the constructor stores each reference as
      // given.
      return new AdapterAlarmBinding((RelativeLayout) rootView, ivAlarmType, ivMonitorImg,
          reContent, tvAlarmDevicename, tvAlarmType, tvDetail, tvTime, tvVoiceType, viewAlarmLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
