/*
 * Holds typed references to the four required views of the activity_shareaccount layout, whose
 * root is a LinearLayout. Both inflate methods inflate that layout and pass it to bind, and
 * callers can bind an existing view directly. bind finds each view in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ActivityShareaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addShare;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private ActivityShareaccountBinding(@NonNull LinearLayout rootView, @NonNull TextView addShare,
      @NonNull EditText etContent, @NonNull ImageView ivClear, @NonNull ImageView ivPhone) {
    this.rootView = rootView;
    this.addShare = addShare;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivPhone = ivPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the LinearLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.activity_shareaccount, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareaccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view; lookups after it are skipped.
    missingId: {
      id = R.id.add_share;
      TextView addShare = ViewBindings.findChildViewById(rootView, id);
      if (addShare == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new ActivityShareaccountBinding((LinearLayout) rootView, addShare, etContent, ivClear,
          ivPhone);
    }
    // For example, if add_share and et_content are found but iv_clear is not, the message ends
    // with the full name of iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
