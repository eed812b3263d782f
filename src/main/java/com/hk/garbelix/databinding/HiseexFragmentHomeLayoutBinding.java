/*
 * Binds the views of layout hiseex_fragment_home_layout, whose root is a RelativeLayout, to eleven
 * public final fields of their exact widget types. Both inflate overloads end in bind, which finds
 * every required child by id and calls the private constructor only after all of them are found. A
 * returned instance therefore never holds a null field. It keeps no state beyond these references,
 * and callers reach the root through getRoot.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HiseexFragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox changeView;

  @NonNull
  public final ImageView ivAdddevice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout noVideoLayout;

  @NonNull
  public final RelativeLayout reWarining;

  /**
   * Typed as the SmartRefreshLayout from the com.scwang library, so callers use that library's API
   * on it directly.
   */
  @NonNull
  public final SmartRefreshLayout srfContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topPicRelativelayout;

  @NonNull
  public final TextView tvClose;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView videoList;

  /**
   * Only stores references, and bind is the only caller, after checking each one for null.
   */
  private HiseexFragmentHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox changeView, @NonNull ImageView ivAdddevice, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout noVideoLayout,
      @NonNull RelativeLayout reWarining, @NonNull SmartRefreshLayout srfContent,
      @NonNull TextView title, @NonNull RelativeLayout topPicRelativelayout,
      @NonNull TextView tvClose, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.changeView = changeView;
    this.ivAdddevice = ivAdddevice;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.noVideoLayout = noVideoLayout;
    this.reWarining = reWarining;
    this.srfContent = srfContent;
    this.title = title;
    this.topPicRelativelayout = topPicRelativelayout;
    this.tvClose = tvClose;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiseexFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiseexFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the next step. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.hiseex_fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an id still leaves the root attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HiseexFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The last statement in the block returns, so the code after the block is reached only through
    // a break, with id holding the view that was not found.
    missingId: {
      id = R.id.change_view;
      CheckBox changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      // Example: if change_view is found but iv_adddevice is not, id is R.id.iv_adddevice at the
      // break and the message names that resource. With several views missing, only the first in
      // this order is reported.
      id = R.id.iv_adddevice;
      ImageView ivAdddevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAdddevice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.no_video_layout;
      RelativeLayout noVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVideoLayout == null) {
        break missingId;
      }

      id = R.id.re_warining;
      RelativeLayout reWarining = ViewBindings.findChildViewById(rootView, id);
      if (reWarining == null) {
        break missingId;
      }

      id = R.id.srf_content;
      SmartRefreshLayout srfContent = ViewBindings.findChildViewById(rootView, id);
      if (srfContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_pic_relativelayout;
      RelativeLayout topPicRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (topPicRelativelayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only when every child was found.
      return new HiseexFragmentHomeLayoutBinding((RelativeLayout) rootView, changeView, ivAdddevice,
          ivIcon, ivTitle, noVideoLayout, reWarining, srfContent, title, topPicRelativelayout,
          tvClose, videoList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // is thrown as a NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
