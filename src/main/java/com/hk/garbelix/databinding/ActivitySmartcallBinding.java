/*
 * Gives typed access to the views of the activity_smartcall layout. The inflate methods build the
 * tree from that layout and always finish in bind. bind resolves a LinearLayout, a Button, a
 * TextView and a ViewPager by id and stores them beside the RelativeLayout root. Lookups run in a
 * fixed order and stop at the first miss, so the resulting NullPointerException names only that
 * one id.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hk.garbelix.R;

public final class ActivitySmartcallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cusorLayout;

  @NonNull
  public final Button login;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvJumptime;

  @NonNull
  public final ViewPager welcomeViewpager;

  private ActivitySmartcallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cusorLayout, @NonNull Button login, @NonNull RelativeLayout root,
      @NonNull TextView tvJumptime, @NonNull ViewPager welcomeViewpager) {
    this.rootView = rootView;
    this.cusorLayout = cusorLayout;
    this.login = login;
    this.root = root;
    this.tvJumptime = tvJumptime;
    this.welcomeViewpager = welcomeViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartcallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, not the parent, so bind receives the
    // view it must cast and search.
    View root = inflater.inflate(R.layout.activity_smartcall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartcallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cusor_layout;
      LinearLayout cusorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cusorLayout == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Taken from the root itself, not found by id, so it can never trigger the missing-view
      // exception. A root that is not a RelativeLayout fails here with ClassCastException before
      // the later lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_jumptime;
      TextView tvJumptime = ViewBindings.findChildViewById(rootView, id);
      if (tvJumptime == null) {
        break missingId;
      }

      id = R.id.welcome_viewpager;
      ViewPager welcomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewpager == null) {
        break missingId;
      }

      return new ActivitySmartcallBinding((RelativeLayout) rootView, cusorLayout, login, root,
          tvJumptime, welcomeViewpager);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, a
    // missing login view is reported by its name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
