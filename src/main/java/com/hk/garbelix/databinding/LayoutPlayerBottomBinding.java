/*
 * bind wraps an already inflated view and getRoot hands it back; no children are read.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.layout_player_bottom, included by the player layouts; it exposes only the root.
 */
public final class LayoutPlayerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPlayerBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout, so the binding and the layout's
    // root tag must change together.
    return new LayoutPlayerBottomBinding((LinearLayout) rootView);
  }
}
