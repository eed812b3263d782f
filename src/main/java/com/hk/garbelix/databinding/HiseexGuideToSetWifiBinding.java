/*
 * Binds layout hiseex_guide_to_set_wifi, whose root is a LinearLayout, to three TextViews and one
 * ImageView. inflate builds the view tree and hands it to bind, which checks the four ids in a
 * fixed order before building the instance. A missing view ends in a NullPointerException naming
 * its id.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class HiseexGuideToSetWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivGuideWifiStyle;

  @NonNull
  public final TextView tvGuideStep1;

  @NonNull
  public final TextView tvHelp;

  private HiseexGuideToSetWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ImageView ivGuideWifiStyle, @NonNull TextView tvGuideStep1,
      @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivGuideWifiStyle = ivGuideWifiStyle;
    this.tvGuideStep1 = tvGuideStep1;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiseexGuideToSetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiseexGuideToSetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hiseex_guide_to_set_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiseexGuideToSetWifiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with btn_sure present and iv_guide_wifi_style absent, the block breaks with id set
    // to R.id.iv_guide_wifi_style, and tv_guide_step_1 and tv_help are never looked up.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_guide_wifi_style;
      ImageView ivGuideWifiStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideWifiStyle == null) {
        break missingId;
      }

      id = R.id.tv_guide_step_1;
      TextView tvGuideStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep1 == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // children were found.
      return new HiseexGuideToSetWifiBinding((LinearLayout) rootView, btnSure, ivGuideWifiStyle,
          tvGuideStep1, tvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
