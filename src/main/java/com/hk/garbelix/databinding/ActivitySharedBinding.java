/*
 * Binds the activity_shared layout to typed references. Both inflate overloads build the view tree
 * from that layout and hand its root to bind. bind looks up the ConfigItemLayout and the
 * SwipeRecyclerView by id and wraps them with the root LinearLayout. Because every path ends in
 * bind, a tree inflated here and a root supplied by the caller get the same missing-view check.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.ConfigItemLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySharedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigItemLayout addShareItem;

  @NonNull
  public final SwipeRecyclerView sharedList;

  private ActivitySharedBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigItemLayout addShareItem, @NonNull SwipeRecyclerView sharedList) {
    this.rootView = rootView;
    this.addShareItem = addShareItem;
    this.sharedList = sharedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned View as the layout root rather than the
    // parent, which is what bind expects. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_shared, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_share_item;
      ConfigItemLayout addShareItem = ViewBindings.findChildViewById(rootView, id);
      if (addShareItem == null) {
        break missingId;
      }

      id = R.id.shared_list;
      SwipeRecyclerView sharedList = ViewBindings.findChildViewById(rootView, id);
      if (sharedList == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySharedBinding((LinearLayout) rootView, addShareItem, sharedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
