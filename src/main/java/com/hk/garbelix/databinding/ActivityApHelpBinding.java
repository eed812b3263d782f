/*
 * Binds the AP help screen: it inflates activity_ap_help, whose root is a ConstraintLayout, and
 * resolves five TextViews by ID into public final fields. Inflation always goes through bind,
 * which checks each view in turn and throws NullPointerException with the missing ID's resource
 * name at the first gap. Instances are immutable and built only by bind.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ActivityApHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so it must be the layout's
   * top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneSup;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoSup;

  private ActivityApHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView tvOneSup, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull TextView tvTwoSup) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvOneSup = tvOneSup;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvTwoSup = tvTwoSup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the view is added to parent by hand below, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_ap_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves it naming the missing view; if
      // tv_three is absent, tv_one and tv_one_sup succeed first and the error names tv_three.
      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_sup;
      TextView tvOneSup = ViewBindings.findChildViewById(rootView, id);
      if (tvOneSup == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_sup;
      TextView tvTwoSup = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoSup == null) {
        break missingId;
      }

      // All five lookups succeeded; since every field is a TextView, the positional arguments must
      // keep the constructor's order or the fields get the wrong views.
      return new ActivityApHelpBinding((ConstraintLayout) rootView, tvOne, tvOneSup, tvThree, tvTwo,
          tvTwoSup);
    }
    // Produces the package:type/entry form of the failing ID, e.g. com.hk.garbelix:id/tv_two_sup,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
