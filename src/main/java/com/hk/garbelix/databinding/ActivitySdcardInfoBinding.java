/*
 * Holds typed references to the thirteen required views of the activity_sdcard_info layout, whose
 * root is a RelativeLayout. Two of those views use the app's own NewCircleProgressView and
 * ConfigItemLayout classes. Callers obtain an instance from either inflate method, both of which
 * inflate the layout and then call bind, or by passing an inflated view to bind themselves. bind
 * resolves each id in a fixed order and throws a NullPointerException naming the first missing
 * view. So every field of a returned instance refers to a view inside the same layout tree.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.ConfigItemLayout;
import com.hk.garbelix.widget.view.NewCircleProgressView;

public final class ActivitySdcardInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataLayer;

  @NonNull
  public final ImageView freeIcon;

  @NonNull
  public final ProgressBar initSdcardLoading;

  @NonNull
  public final FrameLayout lLayoutFormatSd;

  @NonNull
  public final NewCircleProgressView pcvSdcard;

  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final ConfigItemLayout recordType;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeFlag;

  @NonNull
  public final TextView tvTotalFlag;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedFlag;

  @NonNull
  public final ImageView usedImg;

  /**
   * Private, so the only way to build an instance is through bind, after all thirteen lookups
   * succeed.
   */
  private ActivitySdcardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataLayer, @NonNull ImageView freeIcon,
      @NonNull ProgressBar initSdcardLoading, @NonNull FrameLayout lLayoutFormatSd,
      @NonNull NewCircleProgressView pcvSdcard, @NonNull RelativeLayout reContent,
      @NonNull ConfigItemLayout recordType, @NonNull TextView tvFree, @NonNull TextView tvFreeFlag,
      @NonNull TextView tvTotalFlag, @NonNull TextView tvUsed, @NonNull TextView tvUsedFlag,
      @NonNull ImageView usedImg) {
    this.rootView = rootView;
    this.dataLayer = dataLayer;
    this.freeIcon = freeIcon;
    this.initSdcardLoading = initSdcardLoading;
    this.lLayoutFormatSd = lLayoutFormatSd;
    this.pcvSdcard = pcvSdcard;
    this.reContent = reContent;
    this.recordType = recordType;
    this.tvFree = tvFree;
    this.tvFreeFlag = tvFreeFlag;
    this.tvTotalFlag = tvTotalFlag;
    this.tvUsed = tvUsed;
    this.tvUsedFlag = tvUsedFlag;
    this.usedImg = usedImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout; dataLayer and reContent are separate RelativeLayouts
    // inside it.
    return rootView;
  }

  @NonNull
  public static ActivitySdcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the layout's RelativeLayout root; with true
    // it would return parent, which bind cannot cast.
    View root = inflater.inflate(R.layout.activity_sdcard_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdcardInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id holding the failing id, so views later in the order go
    // unchecked and only the first gap is named.
    missingId: {
      id = R.id.data_layer;
      RelativeLayout dataLayer = ViewBindings.findChildViewById(rootView, id);
      if (dataLayer == null) {
        break missingId;
      }

      id = R.id.free_icon;
      ImageView freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = R.id.init_sdcard_loading;
      ProgressBar initSdcardLoading = ViewBindings.findChildViewById(rootView, id);
      if (initSdcardLoading == null) {
        break missingId;
      }

      id = R.id.lLayout_format_sd;
      FrameLayout lLayoutFormatSd = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutFormatSd == null) {
        break missingId;
      }

      id = R.id.pcv_sdcard;
      // The result is cast to NewCircleProgressView on assignment, so a view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      NewCircleProgressView pcvSdcard = ViewBindings.findChildViewById(rootView, id);
      if (pcvSdcard == null) {
        break missingId;
      }

      id = R.id.re_content;
      RelativeLayout reContent = ViewBindings.findChildViewById(rootView, id);
      if (reContent == null) {
        break missingId;
      }

      id = R.id.record_type;
      // Same typed cast as above: the view with this id must be a ConfigItemLayout or assignment
      // throws ClassCastException.
      ConfigItemLayout recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_flag;
      TextView tvFreeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFlag == null) {
        break missingId;
      }

      id = R.id.tv_total_flag;
      TextView tvTotalFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlag == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tv_used_flag;
      TextView tvUsedFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedFlag == null) {
        break missingId;
      }

      id = R.id.used_img;
      ImageView usedImg = ViewBindings.findChildViewById(rootView, id);
      if (usedImg == null) {
        break missingId;
      }

      // The cast of rootView requires the layout root to be a RelativeLayout; any other class
      // throws ClassCastException.
      return new ActivitySdcardInfoBinding((RelativeLayout) rootView, dataLayer, freeIcon,
          initSdcardLoading, lLayoutFormatSd, pcvSdcard, reContent, recordType, tvFree, tvFreeFlag,
          tvTotalFlag, tvUsed, tvUsedFlag, usedImg);
    }
    // If, say, every view through tv_free_flag is found but tv_total_flag is not, id holds
    // R.id.tv_total_flag and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
