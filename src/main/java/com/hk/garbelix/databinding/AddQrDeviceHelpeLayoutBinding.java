/*
 * Binds the add_qr_device_helpe_layout layout, a ConstraintLayout holding five TextViews, to typed
 * fields. Both inflate overloads build the tree from that layout and pass the root into bind. bind
 * finds each TextView by id and returns a binding when all five exist; otherwise it throws
 * NullPointerException naming the first id not found. The fields are final and set only by the
 * private constructor, so a binding either holds every view or is never created.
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

public final class AddQrDeviceHelpeLayoutBinding implements ViewBinding {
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

  private AddQrDeviceHelpeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOne, @NonNull TextView tvOneSup, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvTwoSup) {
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
    // Returns the same root that bind received, so this is the view to place into a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static AddQrDeviceHelpeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout parameters are derived, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddQrDeviceHelpeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.add_qr_device_helpe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddQrDeviceHelpeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order is tv_one, tv_one_sup, tv_three, tv_two, tv_two_sup. If tv_three and
      // tv_two are both absent, the message names tv_three.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new AddQrDeviceHelpeLayoutBinding((ConstraintLayout) rootView, tvOne, tvOneSup,
          tvThree, tvTwo, tvTwoSup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
