/*
 * Keeps the LinearLayout passed to bind as its one field and returns it from getRoot; instances
 * come only from bind, because the constructor is private.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.view_land_tip, included by the player layouts; it exposes only the root.
 */
public final class ViewLandTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLandTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ViewLandTipBinding((LinearLayout) rootView);
  }
}
