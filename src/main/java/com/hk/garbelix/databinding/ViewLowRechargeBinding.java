/*
 * Casts the view given to bind to LinearLayout and stores it, so getRoot always returns that same
 * root; there is no other way to create a binding.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.view_low_recharge, included by the player layouts; it exposes only the root.
 */
public final class ViewLowRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLowRechargeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLowRechargeBinding bind(@NonNull View rootView) {
    // Runtime guard for the @NonNull parameter, which the annotation alone does not enforce.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLowRechargeBinding((LinearLayout) rootView);
  }
}
