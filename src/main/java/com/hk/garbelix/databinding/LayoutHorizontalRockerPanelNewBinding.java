/*
 * bind stores an already inflated view as the root and getRoot returns it; no child views are
 * looked up.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.layout_horizontal_rocker_panel_new, included by the player layouts; it exposes only the root.
 */
public final class LayoutHorizontalRockerPanelNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHorizontalRockerPanelNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalRockerPanelNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException here, so the binding and the
    // layout's root tag must change together.
    return new LayoutHorizontalRockerPanelNewBinding((LinearLayout) rootView);
  }
}
