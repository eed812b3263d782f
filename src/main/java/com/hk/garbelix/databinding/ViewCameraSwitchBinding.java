/*
 * bind checks that the view is non-null and casts it to LinearLayout, the only way to get an
 * instance since the constructor is private; getRoot then returns that view unchanged.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.view_camera_switch, included by the player layouts; it exposes only the root.
 */
public final class ViewCameraSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCameraSwitchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout fails this cast with ClassCastException.
    return new ViewCameraSwitchBinding((LinearLayout) rootView);
  }
}
