/*
 * bind keeps an already inflated view as the root returned by getRoot; no children are read.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.layout_scan, included by the player layouts; it exposes only the root.
 */
public final class LayoutScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutScanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs a LinearLayout root; after the null check above, any other view type throws
    // ClassCastException here.
    return new LayoutScanBinding((LinearLayout) rootView);
  }
}
