/*
 * Binds the item_preset_empty layout, which exposes no child views, so the binding only carries
 * its root. inflate builds the layout and passes the root to bind, and bind wraps whatever
 * non-null view it is given.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hk.garbelix.R;

public final class ItemPresetEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemPresetEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preset_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetEmptyBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a Java caller can still pass null; this check then
    // fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPresetEmptyBinding(rootView);
  }
}
