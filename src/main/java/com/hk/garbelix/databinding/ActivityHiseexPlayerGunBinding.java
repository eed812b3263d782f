/*
 * Holds direct references to the views of the activity_hiseex_player_gun layout. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks up each required id
 * beneath the root and wraps the control panel, bottom bar, cruise view, title bar and gun-ball
 * tip subtrees in their own binding objects. It then hands everything to the private constructor.
 * A returned binding therefore has every field non-null and tied to one inflated tree, while an
 * absent required view makes bind throw NullPointerException with that view's resource name.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.CustomVoiceView;
import com.hk.garbelix.widget.view.GunHiseexVideoContainer;

public final class ActivityHiseexPlayerGunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as GunHiseexVideoContainer, so the view under id container must be that class; the typed
   * lookup fails with ClassCastException otherwise.
   */
  @NonNull
  public final GunHiseexVideoContainer container;

  /**
   * Stored as the view itself; unlike llCtrlLayout it is not wrapped in a nested binding.
   */
  @NonNull
  public final CustomVoiceView cuvContentSingleGun;

  @NonNull
  public final HiseexPlayerCtrlLayoutNewGunBinding llCtrlLayout;

  @NonNull
  public final LayoutPlayerBottomBinding llPlayerBottom;

  @NonNull
  public final CruiseViewStartBinding llStopCruise;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final ViewSwitcher quickMenuSwitcher;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ViewSwitcher swSpeak;

  @NonNull
  public final LayoutTitlebarBlackBinding titlebar;

  /**
   * Binding for the subtree with id view_gun_ball_tip; it is the last view bind checks, so it is
   * reported only when every earlier view exists.
   */
  @NonNull
  public final ViewGunBallBinding viewGunBallTip;

  private ActivityHiseexPlayerGunBinding(@NonNull RelativeLayout rootView,
      @NonNull GunHiseexVideoContainer container, @NonNull CustomVoiceView cuvContentSingleGun,
      @NonNull HiseexPlayerCtrlLayoutNewGunBinding llCtrlLayout,
      @NonNull LayoutPlayerBottomBinding llPlayerBottom,
      @NonNull CruiseViewStartBinding llStopCruise, @NonNull FrameLayout playContainer,
      @NonNull ViewSwitcher quickMenuSwitcher, @NonNull RelativeLayout root,
      @NonNull ViewSwitcher swSpeak, @NonNull LayoutTitlebarBlackBinding titlebar,
      @NonNull ViewGunBallBinding viewGunBallTip) {
    this.rootView = rootView;
    this.container = container;
    this.cuvContentSingleGun = cuvContentSingleGun;
    this.llCtrlLayout = llCtrlLayout;
    this.llPlayerBottom = llPlayerBottom;
    this.llStopCruise = llStopCruise;
    this.playContainer = playContainer;
    this.quickMenuSwitcher = quickMenuSwitcher;
    this.root = root;
    this.swSpeak = swSpeak;
    this.titlebar = titlebar;
    this.viewGunBallTip = viewGunBallTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiseexPlayerGunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiseexPlayerGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater only uses parent for layout params; attaching
    // is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_hiseex_player_gun, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiseexPlayerGunBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id pointing at the view that
      // was not found; for example, an absent sw_speak leaves id as R.id.sw_speak.
      id = R.id.container;
      GunHiseexVideoContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cuv_content_single_gun;
      CustomVoiceView cuvContentSingleGun = ViewBindings.findChildViewById(rootView, id);
      if (cuvContentSingleGun == null) {
        break missingId;
      }

      id = R.id.ll_ctrl_layout;
      View llCtrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCtrlLayout == null) {
        break missingId;
      }
      // Binds the control subtree with its own binding class; only after this does the lookup move
      // on to ll_player_bottom.
      HiseexPlayerCtrlLayoutNewGunBinding binding_llCtrlLayout = HiseexPlayerCtrlLayoutNewGunBinding.bind(llCtrlLayout);

      id = R.id.ll_player_bottom;
      View llPlayerBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerBottom == null) {
        break missingId;
      }
      LayoutPlayerBottomBinding binding_llPlayerBottom = LayoutPlayerBottomBinding.bind(llPlayerBottom);

      id = R.id.ll_stop_cruise;
      View llStopCruise = ViewBindings.findChildViewById(rootView, id);
      if (llStopCruise == null) {
        break missingId;
      }
      CruiseViewStartBinding binding_llStopCruise = CruiseViewStartBinding.bind(llStopCruise);

      id = R.id.play_container;
      FrameLayout playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.quick_menu_switcher;
      ViewSwitcher quickMenuSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (quickMenuSwitcher == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sw_speak;
      ViewSwitcher swSpeak = ViewBindings.findChildViewById(rootView, id);
      if (swSpeak == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitlebarBlackBinding binding_titlebar = LayoutTitlebarBlackBinding.bind(titlebar);

      id = R.id.view_gun_ball_tip;
      View viewGunBallTip = ViewBindings.findChildViewById(rootView, id);
      if (viewGunBallTip == null) {
        break missingId;
      }
      ViewGunBallBinding binding_viewGunBallTip = ViewGunBallBinding.bind(viewGunBallTip);

      // Only reached when all eleven lookups succeeded; the cast assumes the layout's root element
      // is a RelativeLayout.
      return new ActivityHiseexPlayerGunBinding((RelativeLayout) rootView, container,
          cuvContentSingleGun, binding_llCtrlLayout, binding_llPlayerBottom, binding_llStopCruise,
          playContainer, quickMenuSwitcher, root, swSpeak, binding_titlebar, binding_viewGunBallTip);
    }
    // Runs only after a break; the resource name of the first absent id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
