/*
 * Holds direct references to the views of the activity_hiseex_player layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up every required id under the root, wraps included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. Once bind returns, every public field is final
 * and non-null, so the object describes one inflated tree, and a new inflation needs a new
 * binding. If any required id is absent, bind throws NullPointerException naming that id instead
 * of returning a partial binding.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.HiseexVideoContainer;

public final class ActivityHiseexPlayerBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree; bind casts it to RelativeLayout, and getRoot is the only
   * way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HiseexVideoContainer container;

  /**
   * Binding for the included subtree with id layout_big_ball_ptz; its inner views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final LayoutBigBallPtzBinding layoutBigBallPtz;

  @NonNull
  public final LayoutScanBinding layoutScane;

  @NonNull
  public final HiseexPlayerCtrlLayoutNewBinding llCtrlLayout;

  @NonNull
  public final LayoutPlayerBottomBinding llPlayerBottom;

  @NonNull
  public final CruiseViewStartBinding llStopCruise;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final ViewSwitcher quickMenuSwitcher;

  @NonNull
  public final ScrollView rlShowContent;

  /**
   * Distinct from rootView: this is a RelativeLayout below the top level that carries the id root,
   * since bind searches only the children of rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ViewSwitcher swSpeak;

  @NonNull
  public final LayoutTitlebarBlackBinding titlebar;

  private ActivityHiseexPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull HiseexVideoContainer container, @NonNull LayoutBigBallPtzBinding layoutBigBallPtz,
      @NonNull LayoutScanBinding layoutScane, @NonNull HiseexPlayerCtrlLayoutNewBinding llCtrlLayout,
      @NonNull LayoutPlayerBottomBinding llPlayerBottom,
      @NonNull CruiseViewStartBinding llStopCruise, @NonNull FrameLayout playContainer,
      @NonNull ViewSwitcher quickMenuSwitcher, @NonNull ScrollView rlShowContent,
      @NonNull RelativeLayout root, @NonNull ViewSwitcher swSpeak,
      @NonNull LayoutTitlebarBlackBinding titlebar) {
    this.rootView = rootView;
    this.container = container;
    this.layoutBigBallPtz = layoutBigBallPtz;
    this.layoutScane = layoutScane;
    this.llCtrlLayout = llCtrlLayout;
    this.llPlayerBottom = llPlayerBottom;
    this.llStopCruise = llStopCruise;
    this.playContainer = playContainer;
    this.quickMenuSwitcher = quickMenuSwitcher;
    this.rlShowContent = rlShowContent;
    this.root = root;
    this.swSpeak = swSpeak;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiseexPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiseexPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for parent
    // but leaves the actual attachment to the next step.
    View root = inflater.inflate(R.layout.activity_hiseex_player, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiseexPlayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so id always holds the first absent view: with both
      // container and titlebar absent, only container is named.
      id = R.id.container;
      HiseexVideoContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_big_ball_ptz;
      // Included layouts are fetched as plain View and handed to their own binding class, which
      // binds that subtree.
      View layoutBigBallPtz = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigBallPtz == null) {
        break missingId;
      }
      LayoutBigBallPtzBinding binding_layoutBigBallPtz = LayoutBigBallPtzBinding.bind(layoutBigBallPtz);

      id = R.id.layout_scane;
      View layoutScane = ViewBindings.findChildViewById(rootView, id);
      if (layoutScane == null) {
        break missingId;
      }
      LayoutScanBinding binding_layoutScane = LayoutScanBinding.bind(layoutScane);

      id = R.id.ll_ctrl_layout;
      View llCtrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCtrlLayout == null) {
        break missingId;
      }
      HiseexPlayerCtrlLayoutNewBinding binding_llCtrlLayout = HiseexPlayerCtrlLayoutNewBinding.bind(llCtrlLayout);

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

      id = R.id.rl_show_content;
      ScrollView rlShowContent = ViewBindings.findChildViewById(rootView, id);
      if (rlShowContent == null) {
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

      // The cast needs the inflated root to be a RelativeLayout; any other root type fails here
      // even after every lookup succeeded.
      return new ActivityHiseexPlayerBinding((RelativeLayout) rootView, container,
          binding_layoutBigBallPtz, binding_layoutScane, binding_llCtrlLayout,
          binding_llPlayerBottom, binding_llStopCruise, playContainer, quickMenuSwitcher,
          rlShowContent, root, swSpeak, binding_titlebar);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
