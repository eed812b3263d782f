/*
 * Gives typed access to the views of the capture layout: a SurfaceView preview, the crop
 * RelativeLayout, top and bottom mask views, a scan line image, the logo container and the views
 * tvAuto, tvInputId and tvPhoto. inflate builds the layout and passes its root to bind. bind finds
 * nine child views by id, in field order, and constructs the binding only if none is missing. A
 * missing view stops the lookup at once and ends in a NullPointerException naming that id. The
 * root must be a RelativeLayout, because bind casts to it.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

/**
 * A view binding class for the layout file R.layout.fragment_capture.
 */
@SuppressWarnings("all")
public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final LinearLayout captureMaskBottom;

  @NonNull
  public final ImageView captureMaskTop;

  /**
   * Only the view reference is held here; anything drawn to this surface is handled by whoever
   * holds the binding.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final LinearLayout llLogoContent;

  @NonNull
  public final ImageView tvAuto;

  @NonNull
  public final TextView tvInputId;

  @NonNull
  public final TextView tvPhoto;

  private FragmentCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captureCropView, @NonNull LinearLayout captureMaskBottom,
      @NonNull ImageView captureMaskTop, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine, @NonNull LinearLayout llLogoContent,
      @NonNull ImageView tvAuto, @NonNull TextView tvInputId, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.llLogoContent = llLogoContent;
    this.tvAuto = tvAuto;
    this.tvInputId = tvInputId;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience form uses no parent and does not attach.
   */
  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the three-argument overload's contract, parent only supplies layout params here. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id at the first
    // view that was not found. Views later in the order are never searched.
    missingId: {
      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      LinearLayout captureMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      ImageView captureMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.ll_logo_content;
      LinearLayout llLogoContent = ViewBindings.findChildViewById(rootView, id);
      if (llLogoContent == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      ImageView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_input_id;
      TextView tvInputId = ViewBindings.findChildViewById(rootView, id);
      if (tvInputId == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      return new FragmentCaptureBinding((RelativeLayout) rootView, captureCropView,
          captureMaskBottom, captureMaskTop, capturePreview, captureScanLine, llLogoContent, tvAuto,
          tvInputId, tvPhoto);
    }
    // This line is reached only through a break. The exception carries the full resource name; for
    // example, if the capture_preview SurfaceView is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
