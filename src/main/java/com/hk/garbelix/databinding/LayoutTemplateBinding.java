/*
 * bind stores an already inflated view, and getRoot returns that same view unchanged.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.layout_template, included by the player layouts; it exposes only the root.
 */
public final class LayoutTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTemplateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here, and a null view has already thrown
    // NullPointerException naming rootView.
    return new LayoutTemplateBinding((LinearLayout) rootView);
  }
}
