/*
 * Holds direct references to the views of the activity_main layout, including four radio buttons,
 * their radio group and two NoScrollViewPager instances. The inflate overloads inflate that layout
 * and delegate to bind. bind looks up each of the twelve required ids beneath the root and passes
 * them to the private constructor. Every field is then non-null; the first absent id instead
 * produces a NullPointerException carrying its resource name.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the inflated tree, exposed through getRoot and distinct from every
   * public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView msgRemind;

  @NonNull
  public final RelativeLayout tabMsgLly;

  /**
   * Each tab button is looked up on its own from rootView, so its place inside tabRgMenu or
   * elsewhere does not affect binding.
   */
  @NonNull
  public final RadioButton tabRb1;

  @NonNull
  public final RadioButton tabRb2;

  @NonNull
  public final RadioButton tabRb3;

  @NonNull
  public final RadioButton tabRb4;

  @NonNull
  public final RadioGroup tabRgMenu;

  @NonNull
  public final TextView tvMsgCont;

  /**
   * Both pagers are required together: bind fails unless the layout contains vp_content_has_device
   * and vp_content_no_device.
   */
  @NonNull
  public final NoScrollViewPager vpContentHasDevice;

  @NonNull
  public final NoScrollViewPager vpContentNoDevice;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainFrameLayout, @NonNull LinearLayout mainLayout,
      @NonNull ImageView msgRemind, @NonNull RelativeLayout tabMsgLly,
      @NonNull RadioButton tabRb1, @NonNull RadioButton tabRb2, @NonNull RadioButton tabRb3,
      @NonNull RadioButton tabRb4, @NonNull RadioGroup tabRgMenu, @NonNull TextView tvMsgCont,
      @NonNull NoScrollViewPager vpContentHasDevice,
      @NonNull NoScrollViewPager vpContentNoDevice) {
    this.rootView = rootView;
    this.mainFrameLayout = mainFrameLayout;
    this.mainLayout = mainLayout;
    this.msgRemind = msgRemind;
    this.tabMsgLly = tabMsgLly;
    this.tabRb1 = tabRb1;
    this.tabRb2 = tabRb2;
    this.tabRb3 = tabRb3;
    this.tabRb4 = tabRb4;
    this.tabRgMenu = tabRgMenu;
    this.tvMsgCont = tvMsgCont;
    this.vpContentHasDevice = vpContentHasDevice;
    this.vpContentNoDevice = vpContentNoDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching, when requested, happens through addView.
    // This way bind still receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Ids are checked in the order written, so when several are absent the earliest one wins:
      // lacking both main_layout and tv_msg_cont reports main_layout.
      id = R.id.main_frameLayout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.msg_remind;
      ImageView msgRemind = ViewBindings.findChildViewById(rootView, id);
      if (msgRemind == null) {
        break missingId;
      }

      id = R.id.tab_msg_lly;
      RelativeLayout tabMsgLly = ViewBindings.findChildViewById(rootView, id);
      if (tabMsgLly == null) {
        break missingId;
      }

      id = R.id.tab_rb_1;
      RadioButton tabRb1 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb1 == null) {
        break missingId;
      }

      id = R.id.tab_rb_2;
      RadioButton tabRb2 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb2 == null) {
        break missingId;
      }

      id = R.id.tab_rb_3;
      RadioButton tabRb3 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb3 == null) {
        break missingId;
      }

      id = R.id.tab_rb_4;
      RadioButton tabRb4 = ViewBindings.findChildViewById(rootView, id);
      if (tabRb4 == null) {
        break missingId;
      }

      id = R.id.tab_rg_menu;
      RadioGroup tabRgMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabRgMenu == null) {
        break missingId;
      }

      id = R.id.tv_msg_cont;
      TextView tvMsgCont = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCont == null) {
        break missingId;
      }

      id = R.id.vp_content_has_device;
      // The generic lookup's result is cast to NoScrollViewPager at assignment, so a view of
      // another class under this id fails with ClassCastException.
      NoScrollViewPager vpContentHasDevice = ViewBindings.findChildViewById(rootView, id);
      if (vpContentHasDevice == null) {
        break missingId;
      }

      id = R.id.vp_content_no_device;
      NoScrollViewPager vpContentNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (vpContentNoDevice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast demands a RelativeLayout root.
      return new ActivityMainBinding((RelativeLayout) rootView, mainFrameLayout, mainLayout,
          msgRemind, tabMsgLly, tabRb1, tabRb2, tabRb3, tabRb4, tabRgMenu, tvMsgCont,
          vpContentHasDevice, vpContentNoDevice);
    }
    // Reached only through a break, with id still holding the first absent view's id, which
    // getResourceName converts for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
