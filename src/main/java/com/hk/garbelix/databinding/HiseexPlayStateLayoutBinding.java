/*
 * Binds layout hiseex_play_state_layout, whose root is a RelativeLayout, to eight fields: an
 * ImageView, four TextViews, two LinearLayouts and a ViewFlipper. inflate builds the tree and
 * calls bind, which searches for each id in a fixed order. It constructs the instance only if
 * every search succeeds. The result holds only final references, so callers change the views
 * themselves rather than this object.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class HiseexPlayStateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView exceptionTv;

  @NonNull
  public final LinearLayout llContentTime;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Only the reference is kept; the binding does not choose which child the ViewFlipper shows.
   */
  @NonNull
  public final ViewFlipper vfCenter;

  /**
   * Stores the checked references; reached only from bind, after every lookup returned non-null.
   */
  private HiseexPlayStateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlay, @NonNull TextView exceptionTv,
      @NonNull LinearLayout llContentTime, @NonNull LinearLayout loadingView,
      @NonNull TextView refresh, @NonNull TextView tvLoad, @NonNull TextView tvVideoTime,
      @NonNull ViewFlipper vfCenter) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.exceptionTv = exceptionTv;
    this.llContentTime = llContentTime;
    this.loadingView = loadingView;
    this.refresh = refresh;
    this.tvLoad = tvLoad;
    this.tvVideoTime = tvVideoTime;
    this.vfCenter = vfCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiseexPlayStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiseexPlayStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachToParent is honoured separately
    // below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hiseex_play_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the root is already in parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static HiseexPlayStateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control leaves the block either through the return at its end or through a break, and only a
    // break reaches the exception below.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // Example: btn_play found and exception_tv missing gives a break with id equal to
      // R.id.exception_tv, and the message names that resource.
      id = R.id.exception_tv;
      TextView exceptionTv = ViewBindings.findChildViewById(rootView, id);
      if (exceptionTv == null) {
        break missingId;
      }

      id = R.id.ll_content_time;
      LinearLayout llContentTime = ViewBindings.findChildViewById(rootView, id);
      if (llContentTime == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.vf_center;
      ViewFlipper vfCenter = ViewBindings.findChildViewById(rootView, id);
      if (vfCenter == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eight children were found, so a wrong root
      // type appears as ClassCastException, not as a missing view.
      return new HiseexPlayStateLayoutBinding((RelativeLayout) rootView, btnPlay, exceptionTv,
          llContentTime, loadingView, refresh, tvLoad, tvVideoTime, vfCenter);
    }
    // getResourceName converts the failing id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
