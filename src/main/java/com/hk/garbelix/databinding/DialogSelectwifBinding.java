/*
 * Gives typed access to the dialog_selectwif layout: an ImageView, a TextView and a ListView
 * beneath a RelativeLayout root. inflate creates the tree and hands the root to bind. bind
 * resolves the three children by id in the order cancle, title, wifi_list and throws
 * NullPointerException naming the first one not found.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class DialogSelectwifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final TextView title;

  /**
   * A framework ListView; this binding only holds the reference and sets no adapter on it.
   */
  @NonNull
  public final ListView wifiList;

  private DialogSelectwifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancle,
      @NonNull TextView title, @NonNull ListView wifiList) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.title = title;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectwifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectwifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_selectwif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectwifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First in the lookup order, so a layout lacking cancle reports it even if title or
      // wifi_list is also absent.
      id = R.id.cancle;
      ImageView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wifi_list;
      ListView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root to be a RelativeLayout.
      return new DialogSelectwifBinding((RelativeLayout) rootView, cancle, title, wifiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
