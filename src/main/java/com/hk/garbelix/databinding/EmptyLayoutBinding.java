/*
 * Binds the empty_layout layout: an ImageView and two TextViews inside a RelativeLayout root, with
 * the root also exposed as emptyLayout. inflate builds the tree and calls bind. bind looks up the
 * icon and both texts by id and stops at the first miss with a NullPointerException naming that
 * id. On success it passes the root twice to the constructor.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emtpyTv;

  @NonNull
  public final TextView tvFromatSdcard;

  private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emtpyTv,
      @NonNull TextView tvFromatSdcard) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.emtpyTv = emtpyTv;
    this.tvFromatSdcard = tvFromatSdcard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // Cannot cause the missing-view exception because no lookup is done. A root that is not a
      // RelativeLayout throws ClassCastException here, before emtpy_tv is checked.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      id = R.id.emtpy_tv;
      TextView emtpyTv = ViewBindings.findChildViewById(rootView, id);
      if (emtpyTv == null) {
        break missingId;
      }

      // Last lookup. If only this id is absent, the exception names tv_fromat_sdcard after the
      // earlier views have already been found.
      id = R.id.tv_fromat_sdcard;
      TextView tvFromatSdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvFromatSdcard == null) {
        break missingId;
      }

      // rootView and emptyLayout receive the same reference, so changes made through either field
      // affect one view.
      return new EmptyLayoutBinding((RelativeLayout) rootView, emptyIcon, emptyLayout, emtpyTv,
          tvFromatSdcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
