/*
 * Provides typed references into the cruise_task_view layout: a SwipeRecyclerView, an ImageView
 * and a TextView under a RelativeLayout root. The inflate overloads create the tree and delegate
 * to bind. bind resolves the three children by id in a fixed order and throws NullPointerException
 * naming the first one not found.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class CruiseTaskViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView srvTaskTrack;

  /**
   * The view with id tv_task must be an ImageView or a subclass, because bind assigns its lookup
   * result to this type.
   */
  @NonNull
  public final ImageView tvTask;

  @NonNull
  public final TextView tvTaskAdd;

  private CruiseTaskViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView srvTaskTrack, @NonNull ImageView tvTask,
      @NonNull TextView tvTaskAdd) {
    this.rootView = rootView;
    this.srvTaskTrack = srvTaskTrack;
    this.tvTask = tvTask;
    this.tvTaskAdd = tvTaskAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CruiseTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CruiseTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the inflater returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.cruise_task_view, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CruiseTaskViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.srv_task_track;
      SwipeRecyclerView srvTaskTrack = ViewBindings.findChildViewById(rootView, id);
      if (srvTaskTrack == null) {
        break missingId;
      }

      id = R.id.tv_task;
      ImageView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_add;
      TextView tvTaskAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAdd == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new CruiseTaskViewBinding((RelativeLayout) rootView, srvTaskTrack, tvTask, tvTaskAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
