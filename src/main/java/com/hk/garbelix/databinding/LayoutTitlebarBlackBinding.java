/*
 * bind wraps an already inflated view as the root getRoot returns; nothing here inflates it or
 * reads its children.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.layout_titlebar_black, included by the player layouts; it exposes only the root.
 */
public final class LayoutTitlebarBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutTitlebarBlackBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBlackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout; any other type throws ClassCastException, so changing the
    // layout's root tag means changing this cast.
    return new LayoutTitlebarBlackBinding((RelativeLayout) rootView);
  }
}
