/*
 * Gives typed access to the item_select_connect_type layout: an icon and two text views under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind finds the three
 * children by id in a fixed order and stops at the first one that is missing, throwing
 * NullPointerException with that id's resource name.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ItemSelectConnectTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConnectType;

  @NonNull
  public final TextView tvConnectTypeDescription;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private ItemSelectConnectTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvConnectType, @NonNull TextView tvConnectTypeDescription) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvConnectType = tvConnectType;
    this.tvConnectTypeDescription = tvConnectTypeDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectConnectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectConnectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_connect_type, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectConnectTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // If both the icon and a text view are absent, only iv_icon is reported, because it is
      // checked first and the block exits at the first failure.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_connect_type;
      TextView tvConnectType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectType == null) {
        break missingId;
      }

      id = R.id.tv_connect_type_description;
      TextView tvConnectTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTypeDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new ItemSelectConnectTypeBinding((RelativeLayout) rootView, ivIcon, tvConnectType,
          tvConnectTypeDescription);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
