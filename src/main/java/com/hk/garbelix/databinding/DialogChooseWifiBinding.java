/*
 * Wraps the dialog_choose_wifi layout in typed fields: four TextViews, a LinearLayout and a
 * RecyclerView under a RelativeLayout root. Both inflate paths create the tree from that layout
 * and pass its root to bind. bind looks up the six children by id in a fixed order and builds the
 * binding when every lookup succeeds; otherwise it throws NullPointerException naming the first
 * missing id. This class sets no adapter or listener on any of these views.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class DialogChooseWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view with id bt_cancel must be a TextView or subclass; a Button
   * also passes, because Button extends TextView.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btKonws;

  @NonNull
  public final LinearLayout contentClick;

  /**
   * Only the reference is held; items appear only once an adapter and layout manager are set on it
   * elsewhere.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseWifiBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btKonws, @NonNull LinearLayout contentClick,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btKonws = btKonws;
    this.contentClick = contentClick;
    this.rvContent = rvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, which bind casts and searches.
    View root = inflater.inflate(R.layout.dialog_choose_wifi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both bt_cancel and any later id reports bt_cancel.
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_konws;
      TextView btKonws = ViewBindings.findChildViewById(rootView, id);
      if (btKonws == null) {
        break missingId;
      }

      id = R.id.content_click;
      LinearLayout contentClick = ViewBindings.findChildViewById(rootView, id);
      if (contentClick == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup passed; a root that is not a RelativeLayout still throws ClassCastException
      // here.
      return new DialogChooseWifiBinding((RelativeLayout) rootView, btCancel, btKonws, contentClick,
          rvContent, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
