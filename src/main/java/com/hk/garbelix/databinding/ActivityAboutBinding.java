/*
 * Gives the about screen direct, typed references to its views, built from the activity_about
 * layout. Callers either inflate the layout through one of the inflate methods or pass an
 * already-inflated root to bind, and both paths end in bind. bind looks up eight child views by ID
 * and throws as soon as one is absent, so a caller never gets a half-filled binding. Every view
 * field is final and set once in the private constructor, so instances come only from bind.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkUpdata;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final ImageView newVersionRemind;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionN;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout checkUpdata,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llPrivacy, @NonNull ImageView newVersionRemind,
      @NonNull TextView tvCacheSize, @NonNull TextView tvVersion, @NonNull TextView tvVersionN) {
    this.rootView = rootView;
    this.checkUpdata = checkUpdata;
    this.llAgreement = llAgreement;
    this.llClear = llClear;
    this.llPrivacy = llPrivacy;
    this.newVersionRemind = newVersionRemind;
    this.tvCacheSize = tvCacheSize;
    this.tvVersion = tvVersion;
    this.tvVersionN = tvVersionN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view; the add happens just below, and only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // if ll_clear is missing, the block stops at that step and id names ll_clear.
      id = R.id.check_updata;
      // findChildViewById returns a generic type inferred from this variable, so a view of another
      // type under this ID throws ClassCastException here rather than breaking out.
      RelativeLayout checkUpdata = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdata == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.new_version_remind;
      ImageView newVersionRemind = ViewBindings.findChildViewById(rootView, id);
      if (newVersionRemind == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_n;
      TextView tvVersionN = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionN == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast needs the root passed to bind
      // to be the layout's LinearLayout itself.
      return new ActivityAboutBinding((LinearLayout) rootView, checkUpdata, llAgreement, llClear,
          llPrivacy, newVersionRemind, tvCacheSize, tvVersion, tvVersionN);
    }
    // getResourceName turns the integer ID into its package:type/entry name, for example
    // com.hk.garbelix:id/ll_clear, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
