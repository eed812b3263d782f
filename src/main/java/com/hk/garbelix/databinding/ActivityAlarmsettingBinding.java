/*
 * Binds the alarm setting screen, whose root is a ScrollView, to sixteen child views found by ID
 * in the activity_alarmsetting layout. Most of those views are ConfigItemLayout rows, a few are
 * LinearLayout groups and two are TextViews, each exposed as a public final field. Inflation and
 * binding follow one path: inflate creates the view tree, optionally adds it to a parent, and
 * hands it to bind. bind resolves the views in a fixed order and throws NullPointerException
 * naming the first ID that is absent, so a binding is either complete or never created.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.ConfigItemLayout;

public final class ActivityAlarmsettingBinding implements ViewBinding {
  /**
   * Typed as ScrollView because the layout's root is one; bind casts to that type, so passing any
   * other view there throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConfigItemLayout cilDetectionArea;

  @NonNull
  public final ConfigItemLayout cilDetectionAreaSet;

  @NonNull
  public final ConfigItemLayout cilLight;

  /**
   * Found by ID like the rows but typed as LinearLayout, so callers get only LinearLayout's API on
   * it.
   */
  @NonNull
  public final LinearLayout llContentMove;

  @NonNull
  public final LinearLayout llContentVoice;

  @NonNull
  public final ConfigItemLayout motionDetect;

  @NonNull
  public final ConfigItemLayout motionFmq;

  @NonNull
  public final ConfigItemLayout motionHumen;

  @NonNull
  public final ConfigItemLayout motionHumenFollow;

  @NonNull
  public final ConfigItemLayout motionHumenFollowNew;

  @NonNull
  public final ConfigItemLayout motionLmd;

  @NonNull
  public final ConfigItemLayout motionMove;

  /**
   * Typed as LinearLayout, not ConfigItemLayout, even though it shares the motion prefix with the
   * rows around it; its lookup casts to LinearLayout accordingly.
   */
  @NonNull
  public final LinearLayout motionTime;

  @NonNull
  public final ConfigItemLayout motionTsy;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters follow the same order as bind's lookups, and many share the type ConfigItemLayout;
   * swapping two in a call still compiles but wires the wrong views to the fields.
   */
  private ActivityAlarmsettingBinding(@NonNull ScrollView rootView,
      @NonNull ConfigItemLayout cilDetectionArea, @NonNull ConfigItemLayout cilDetectionAreaSet,
      @NonNull ConfigItemLayout cilLight, @NonNull LinearLayout llContentMove,
      @NonNull LinearLayout llContentVoice, @NonNull ConfigItemLayout motionDetect,
      @NonNull ConfigItemLayout motionFmq, @NonNull ConfigItemLayout motionHumen,
      @NonNull ConfigItemLayout motionHumenFollow, @NonNull ConfigItemLayout motionHumenFollowNew,
      @NonNull ConfigItemLayout motionLmd, @NonNull ConfigItemLayout motionMove,
      @NonNull LinearLayout motionTime, @NonNull ConfigItemLayout motionTsy,
      @NonNull TextView tvStartTime, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.cilDetectionArea = cilDetectionArea;
    this.cilDetectionAreaSet = cilDetectionAreaSet;
    this.cilLight = cilLight;
    this.llContentMove = llContentMove;
    this.llContentVoice = llContentVoice;
    this.motionDetect = motionDetect;
    this.motionFmq = motionFmq;
    this.motionHumen = motionHumen;
    this.motionHumenFollow = motionHumenFollow;
    this.motionHumenFollowNew = motionHumenFollowNew;
    this.motionLmd = motionLmd;
    this.motionMove = motionMove;
    this.motionTime = motionTime;
    this.motionTsy = motionTsy;
    this.tvStartTime = tvStartTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached and its root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root without attaching it; the manual
    // add that follows runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarmsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmsettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each of the sixteen lookups so that after a break it names the view that
      // failed; with motion_lmd missing, the ten lookups before it succeed and the error names
      // motion_lmd.
      id = R.id.cil_detection_area;
      // findChildViewById infers its return type from this variable, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      ConfigItemLayout cilDetectionArea = ViewBindings.findChildViewById(rootView, id);
      if (cilDetectionArea == null) {
        break missingId;
      }

      id = R.id.cil_detection_area_set;
      ConfigItemLayout cilDetectionAreaSet = ViewBindings.findChildViewById(rootView, id);
      if (cilDetectionAreaSet == null) {
        break missingId;
      }

      id = R.id.cil_light;
      ConfigItemLayout cilLight = ViewBindings.findChildViewById(rootView, id);
      if (cilLight == null) {
        break missingId;
      }

      id = R.id.ll_content_move;
      LinearLayout llContentMove = ViewBindings.findChildViewById(rootView, id);
      if (llContentMove == null) {
        break missingId;
      }

      id = R.id.ll_content_voice;
      LinearLayout llContentVoice = ViewBindings.findChildViewById(rootView, id);
      if (llContentVoice == null) {
        break missingId;
      }

      id = R.id.motion_detect;
      ConfigItemLayout motionDetect = ViewBindings.findChildViewById(rootView, id);
      if (motionDetect == null) {
        break missingId;
      }

      id = R.id.motion_fmq;
      ConfigItemLayout motionFmq = ViewBindings.findChildViewById(rootView, id);
      if (motionFmq == null) {
        break missingId;
      }

      id = R.id.motion_humen;
      ConfigItemLayout motionHumen = ViewBindings.findChildViewById(rootView, id);
      if (motionHumen == null) {
        break missingId;
      }

      id = R.id.motion_humen_follow;
      ConfigItemLayout motionHumenFollow = ViewBindings.findChildViewById(rootView, id);
      if (motionHumenFollow == null) {
        break missingId;
      }

      id = R.id.motion_humen_follow_new;
      ConfigItemLayout motionHumenFollowNew = ViewBindings.findChildViewById(rootView, id);
      if (motionHumenFollowNew == null) {
        break missingId;
      }

      id = R.id.motion_lmd;
      ConfigItemLayout motionLmd = ViewBindings.findChildViewById(rootView, id);
      if (motionLmd == null) {
        break missingId;
      }

      id = R.id.motion_move;
      ConfigItemLayout motionMove = ViewBindings.findChildViewById(rootView, id);
      if (motionMove == null) {
        break missingId;
      }

      // A view under motion_time must be a LinearLayout for this assignment to succeed; a
      // ConfigItemLayout with this ID would fail here.
      id = R.id.motion_time;
      LinearLayout motionTime = ViewBindings.findChildViewById(rootView, id);
      if (motionTime == null) {
        break missingId;
      }

      id = R.id.motion_tsy;
      ConfigItemLayout motionTsy = ViewBindings.findChildViewById(rootView, id);
      if (motionTsy == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists and the binding can be built.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast to ScrollView needs bind to have been given the layout's top view, not one of its
      // children.
      return new ActivityAlarmsettingBinding((ScrollView) rootView, cilDetectionArea,
          cilDetectionAreaSet, cilLight, llContentMove, llContentVoice, motionDetect, motionFmq,
          motionHumen, motionHumenFollow, motionHumenFollowNew, motionLmd, motionMove, motionTime,
          motionTsy, tvStartTime, tvWeek);
    }
    // Converts the failing integer ID into its package:type/entry name, e.g.
    // com.hk.garbelix:id/tv_week, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
