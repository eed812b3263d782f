/*
 * bind wraps an already inflated view, which getRoot later returns unchanged; no children are
 * looked up.
 */
package com.hk.garbelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.hiseex_player_ctrl_layout_new, included by the player layouts; it exposes only the root.
 */
public final class HiseexPlayerCtrlLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HiseexPlayerCtrlLayoutNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiseexPlayerCtrlLayoutNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null view fails above with a NullPointerException naming rootView; any root other than a
    // LinearLayout fails here with ClassCastException.
    return new HiseexPlayerCtrlLayoutNewBinding((LinearLayout) rootView);
  }
}
