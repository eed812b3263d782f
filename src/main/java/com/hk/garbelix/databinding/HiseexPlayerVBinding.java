/*
 * Holds typed references to the views of the hiseex_player_v layout, so callers do not have to
 * look each view up by id. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from bind called directly on a view that is already inflated. bind resolves
 * twenty-three children by id: twelve are plain views, and eleven are included layouts wrapped in
 * their own binding classes. Every field is final and is set once, so an instance is a fixed view
 * of one tree. If any id is absent, bind throws instead of returning a partial binding.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.NoScrollViewPager;
import com.hk.garbelix.widget.view.ProgressImageView;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field
 * points into the tree whose root getRoot returns.
 */
public final class HiseexPlayerVBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so a layout with a different
   * top-level type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cusorLayout;

  /**
   * Holds a nested binding for an included layout, not a single view, so its inner views are
   * reached through that binding's own fields; the other fields typed as bindings work the same
   * way.
   */
  @NonNull
  public final LayoutVideoLandBottomBinding horizontalCtrl;

  @NonNull
  public final LayoutHorizontalRockerPanelNewBinding horizontalRockerPanel;

  @NonNull
  public final LayoutLandMenuSpeakBinding horizontalSpeakPanel;

  @NonNull
  public final LayoutLandMenuSpeakSingleBinding horizontalSpeakPanelSingle;

  @NonNull
  public final LayoutVideoLandTitlebarBinding horizontalTitlebar;

  @NonNull
  public final ImageView iv4gStatus;

  @NonNull
  public final ProgressImageView ivBatterNew;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPowerOn;

  @NonNull
  public final LayoutTemplateBinding layoutTemplate;

  @NonNull
  public final ViewLowRechargeBinding llRecharge;

  @NonNull
  public final RelativeLayout reContentTip;

  @NonNull
  public final RelativeLayout rePowerContent;

  /**
   * A descendant RelativeLayout found by the id root_container; it is a different view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ViewScaleBinding viewCameraScale;

  @NonNull
  public final ViewCameraSwitchBinding viewCameraSwitch;

  @NonNull
  public final ViewTipBinding viewTip;

  @NonNull
  public final ViewLandTipBinding viewTipLand;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Called only at the end of bind after every lookup has succeeded, so no argument is null; the
   * parameter order must match that call exactly.
   */
  private HiseexPlayerVBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cusorLayout,
      @NonNull LayoutVideoLandBottomBinding horizontalCtrl,
      @NonNull LayoutHorizontalRockerPanelNewBinding horizontalRockerPanel,
      @NonNull LayoutLandMenuSpeakBinding horizontalSpeakPanel,
      @NonNull LayoutLandMenuSpeakSingleBinding horizontalSpeakPanelSingle,
      @NonNull LayoutVideoLandTitlebarBinding horizontalTitlebar, @NonNull ImageView iv4gStatus,
      @NonNull ProgressImageView ivBatterNew, @NonNull ImageView ivCover,
      @NonNull ImageView ivPowerOn, @NonNull LayoutTemplateBinding layoutTemplate,
      @NonNull ViewLowRechargeBinding llRecharge, @NonNull RelativeLayout reContentTip,
      @NonNull RelativeLayout rePowerContent, @NonNull RelativeLayout rootContainer,
      @NonNull ScrollView scroll, @NonNull TextView tvFlow, @NonNull FrameLayout videoLayout,
      @NonNull ViewScaleBinding viewCameraScale, @NonNull ViewCameraSwitchBinding viewCameraSwitch,
      @NonNull ViewTipBinding viewTip, @NonNull ViewLandTipBinding viewTipLand,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.cusorLayout = cusorLayout;
    this.horizontalCtrl = horizontalCtrl;
    this.horizontalRockerPanel = horizontalRockerPanel;
    this.horizontalSpeakPanel = horizontalSpeakPanel;
    this.horizontalSpeakPanelSingle = horizontalSpeakPanelSingle;
    this.horizontalTitlebar = horizontalTitlebar;
    this.iv4gStatus = iv4gStatus;
    this.ivBatterNew = ivBatterNew;
    this.ivCover = ivCover;
    this.ivPowerOn = ivPowerOn;
    this.layoutTemplate = layoutTemplate;
    this.llRecharge = llRecharge;
    this.reContentTip = reContentTip;
    this.rePowerContent = rePowerContent;
    this.rootContainer = rootContainer;
    this.scroll = scroll;
    this.tvFlow = tvFlow;
    this.videoLayout = videoLayout;
    this.viewCameraScale = viewCameraScale;
    this.viewCameraSwitch = viewCameraSwitch;
    this.viewTip = viewTip;
    this.viewTipLand = viewTipLand;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static HiseexPlayerVBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiseexPlayerVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachment is
    // always false here and is done below, so root is the layout's own view, not the parent.
    View root = inflater.inflate(R.layout.hiseex_player_v, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a child id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HiseexPlayerVBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // break missingId leaves this block with id still set to the lookup that just failed. The
    // label and the String declared after the block share a name, but Java keeps labels and
    // variables apart.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // cusor_layout and iv_cover are absent, only cusor_layout is named.
      id = R.id.cusor_layout;
      // The result is cast to the declared type, so a view with this id but of another class
      // raises ClassCastException, not the missing-view error.
      LinearLayout cusorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cusorLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_ctrl;
      View horizontalCtrl = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCtrl == null) {
        break missingId;
      }
      // An included layout is first found as a plain View and then handed to its own binding
      // class, right after the null check and before the next id is tried.
      LayoutVideoLandBottomBinding binding_horizontalCtrl = LayoutVideoLandBottomBinding.bind(horizontalCtrl);

      id = R.id.horizontal_rocker_panel;
      View horizontalRockerPanel = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRockerPanel == null) {
        break missingId;
      }
      LayoutHorizontalRockerPanelNewBinding binding_horizontalRockerPanel = LayoutHorizontalRockerPanelNewBinding.bind(horizontalRockerPanel);

      id = R.id.horizontal_speak_panel;
      View horizontalSpeakPanel = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSpeakPanel == null) {
        break missingId;
      }
      LayoutLandMenuSpeakBinding binding_horizontalSpeakPanel = LayoutLandMenuSpeakBinding.bind(horizontalSpeakPanel);

      id = R.id.horizontal_speak_panel_single;
      View horizontalSpeakPanelSingle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSpeakPanelSingle == null) {
        break missingId;
      }
      LayoutLandMenuSpeakSingleBinding binding_horizontalSpeakPanelSingle = LayoutLandMenuSpeakSingleBinding.bind(horizontalSpeakPanelSingle);

      id = R.id.horizontal_titlebar;
      View horizontalTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTitlebar == null) {
        break missingId;
      }
      LayoutVideoLandTitlebarBinding binding_horizontalTitlebar = LayoutVideoLandTitlebarBinding.bind(horizontalTitlebar);

      id = R.id.iv_4g_status;
      ImageView iv4gStatus = ViewBindings.findChildViewById(rootView, id);
      if (iv4gStatus == null) {
        break missingId;
      }

      id = R.id.iv_batter_new;
      ProgressImageView ivBatterNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBatterNew == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_power_on;
      ImageView ivPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerOn == null) {
        break missingId;
      }

      id = R.id.layout_template;
      View layoutTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemplate == null) {
        break missingId;
      }
      LayoutTemplateBinding binding_layoutTemplate = LayoutTemplateBinding.bind(layoutTemplate);

      id = R.id.ll_recharge;
      View llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }
      ViewLowRechargeBinding binding_llRecharge = ViewLowRechargeBinding.bind(llRecharge);

      id = R.id.re_content_tip;
      RelativeLayout reContentTip = ViewBindings.findChildViewById(rootView, id);
      if (reContentTip == null) {
        break missingId;
      }

      id = R.id.re_power_content;
      RelativeLayout rePowerContent = ViewBindings.findChildViewById(rootView, id);
      if (rePowerContent == null) {
        break missingId;
      }

      id = R.id.root_container;
      // findChildViewById searches the children of rootView and their subtrees, so this id must
      // sit on a descendant; a match on rootView itself would not count.
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_camera_scale;
      View viewCameraScale = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraScale == null) {
        break missingId;
      }
      ViewScaleBinding binding_viewCameraScale = ViewScaleBinding.bind(viewCameraScale);

      id = R.id.view_camera_switch;
      View viewCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraSwitch == null) {
        break missingId;
      }
      ViewCameraSwitchBinding binding_viewCameraSwitch = ViewCameraSwitchBinding.bind(viewCameraSwitch);

      id = R.id.view_tip;
      View viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }
      ViewTipBinding binding_viewTip = ViewTipBinding.bind(viewTip);

      id = R.id.view_tip_land;
      View viewTipLand = ViewBindings.findChildViewById(rootView, id);
      if (viewTipLand == null) {
        break missingId;
      }
      ViewLandTipBinding binding_viewTipLand = ViewLandTipBinding.bind(viewTipLand);

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast assumes the layout's
      // top-level view is a RelativeLayout.
      return new HiseexPlayerVBinding((RelativeLayout) rootView, cusorLayout,
          binding_horizontalCtrl, binding_horizontalRockerPanel, binding_horizontalSpeakPanel,
          binding_horizontalSpeakPanelSingle, binding_horizontalTitlebar, iv4gStatus,
          ivBatterNew, ivCover, ivPowerOn, binding_layoutTemplate, binding_llRecharge,
          reContentTip, rePowerContent, rootContainer, scroll, tvFlow, videoLayout,
          binding_viewCameraScale, binding_viewCameraSwitch, binding_viewTip, binding_viewTipLand,
          vpContent);
    }
    // Reached only through a break, with id holding the first missing child. The name has the form
    // package:type/entry, e.g. "com.hk.garbelix:id/iv_cover".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, so code that catches failures by type
    // has to catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
