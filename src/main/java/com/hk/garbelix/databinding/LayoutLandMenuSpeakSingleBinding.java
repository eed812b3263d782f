/*
 * bind wraps an already inflated view as the root that getRoot returns, with no child lookups.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.layout_land_menu_speak_single, included by the player layouts; it exposes only the root.
 */
public final class LayoutLandMenuSpeakSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutLandMenuSpeakSingleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandMenuSpeakSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs a RelativeLayout root: a null view has already thrown NullPointerException above, and
    // any other type throws ClassCastException here.
    return new LayoutLandMenuSpeakSingleBinding((RelativeLayout) rootView);
  }
}
