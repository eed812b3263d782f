/*
 * Holds typed references to the ten required views of the activity_multialarm layout, whose root
 * is a ScrollView. Callers get an instance from either inflate method, which inflates the layout
 * and then calls bind, or by passing an already inflated view to bind. bind looks the views up one
 * by one in a fixed order and stops at the first one it cannot find. It reports that view by
 * resource name in a NullPointerException, so a returned instance always has every field set.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ActivityMultialarmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout alarmEnd;

  @NonNull
  public final TextView alarmEndTime;

  @NonNull
  public final LinearLayout alarmStart;

  @NonNull
  public final TextView alarmStartTime;

  @NonNull
  public final LinearLayout motionDay;

  /**
   * A LinearLayout inside the layout whose id is root; it is not the value getRoot returns, which
   * is the outer ScrollView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOtherDay;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private ActivityMultialarmBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout alarmEnd, @NonNull TextView alarmEndTime,
      @NonNull LinearLayout alarmStart, @NonNull TextView alarmStartTime,
      @NonNull LinearLayout motionDay, @NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvEnd, @NonNull TextView tvOtherDay, @NonNull View viewRight) {
    this.rootView = rootView;
    this.alarmEnd = alarmEnd;
    this.alarmEndTime = alarmEndTime;
    this.alarmStart = alarmStart;
    this.alarmStartTime = alarmStartTime;
    this.motionDay = motionDay;
    this.root = root;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvOtherDay = tvOtherDay;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultialarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultialarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local name root here is the inflated ScrollView; attach is always false so the inflater
    // returns this view and not the parent.
    View root = inflater.inflate(R.layout.activity_multialarm, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the layout root; attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultialarmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On the first null lookup, control leaves this block with id set to the id that failed; views
    // later in the order are never checked.
    missingId: {
      id = R.id.alarm_end;
      RelativeLayout alarmEnd = ViewBindings.findChildViewById(rootView, id);
      if (alarmEnd == null) {
        break missingId;
      }

      id = R.id.alarm_end_time;
      TextView alarmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmEndTime == null) {
        break missingId;
      }

      id = R.id.alarm_start;
      LinearLayout alarmStart = ViewBindings.findChildViewById(rootView, id);
      if (alarmStart == null) {
        break missingId;
      }

      id = R.id.alarm_start_time;
      TextView alarmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmStartTime == null) {
        break missingId;
      }

      id = R.id.motion_day;
      LinearLayout motionDay = ViewBindings.findChildViewById(rootView, id);
      if (motionDay == null) {
        break missingId;
      }

      // The id root is looked up among the views below rootView, so it names the inner
      // LinearLayout and never rootView itself.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_other_day;
      TextView tvOtherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDay == null) {
        break missingId;
      }

      id = R.id.view_right;
      // Typed as plain View, so any view class with this id passes.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ActivityMultialarmBinding((ScrollView) rootView, alarmEnd, alarmEndTime,
          alarmStart, alarmStartTime, motionDay, root, tvContent, tvEnd, tvOtherDay, viewRight);
    }
    // If, for example, tv_end is the first absent view, the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
