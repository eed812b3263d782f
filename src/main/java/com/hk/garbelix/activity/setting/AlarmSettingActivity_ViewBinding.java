/*
 * Connects AlarmSettingActivity's fields to views in its layout by id, and sends clicks on four of
 * them to the activity's methods: the voice row, the lmd row, the detection area setting and the
 * motion time row. The constructor does every lookup and sets every listener at once; unbind
 * reverses it, after which the activity's bound fields are null. A view that is missing, or not of
 * the requested type, makes the lookup throw, and the quoted text names the field in the message.
 */
package com.hk.garbelix.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.ConfigItemLayout;

public class AlarmSettingActivity_ViewBinding implements Unbinder {
  private AlarmSettingActivity target;

  /**
   * Each of the four clickable views is held in one of these fields so unbind can remove its
   * listener.
   */
  private View view7f090377;

  private View view7f090373;

  private View view7f0900de;

  private View view7f090376;

  public AlarmSettingActivity_ViewBinding(AlarmSettingActivity target) {
    // When only the activity is given, its window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmSettingActivity_ViewBinding(final AlarmSettingActivity target, View source) {
    this.target = target;

    View view;
    target.viewMove = Utils.findRequiredView(source, R.id.ll_content_move, "field 'viewMove'");
    target.viewVoice = Utils.findRequiredView(source, R.id.ll_content_voice, "field 'viewVoice'");
    target.cilDetect = Utils.findRequiredViewAsType(source, R.id.motion_detect, "field 'cilDetect'", ConfigItemLayout.class);
    target.cilFmq = Utils.findRequiredViewAsType(source, R.id.motion_fmq, "field 'cilFmq'", ConfigItemLayout.class);
    // The view is looked up once and then cast, so the same instance gets both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.motion_tsy, "field 'cilTsy' and method 'settingAlarmVoice'");
    target.cilTsy = Utils.castView(view, R.id.motion_tsy, "field 'cilTsy'", ConfigItemLayout.class);
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingAlarmVoice();
      }
    });
    target.cilMove = Utils.findRequiredViewAsType(source, R.id.motion_move, "field 'cilMove'", ConfigItemLayout.class);
    view = Utils.findRequiredView(source, R.id.motion_lmd, "field 'cilLmd' and method 'settingLmd'");
    target.cilLmd = Utils.castView(view, R.id.motion_lmd, "field 'cilLmd'", ConfigItemLayout.class);
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingLmd();
      }
    });
    target.cilHuman = Utils.findRequiredViewAsType(source, R.id.motion_humen, "field 'cilHuman'", ConfigItemLayout.class);
    target.cilHumanFollow = Utils.findRequiredViewAsType(source, R.id.motion_humen_follow, "field 'cilHumanFollow'", ConfigItemLayout.class);
    // Bound as a plain TextView, not a ConfigItemLayout.
    target.cilAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'cilAlarmTime'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.cilLight = Utils.findRequiredViewAsType(source, R.id.cil_light, "field 'cilLight'", ConfigItemLayout.class);
    target.cilHumanFollowNew = Utils.findRequiredViewAsType(source, R.id.motion_humen_follow_new, "field 'cilHumanFollowNew'", ConfigItemLayout.class);
    target.cilDetectionArea = Utils.findRequiredViewAsType(source, R.id.cil_detection_area, "field 'cilDetectionArea'", ConfigItemLayout.class);
    view = Utils.findRequiredView(source, R.id.cil_detection_area_set, "field 'cilDetectionSet' and method 'detecationAreaSet'");
    target.cilDetectionSet = Utils.castView(view, R.id.cil_detection_area_set, "field 'cilDetectionSet'", ConfigItemLayout.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detecationAreaSet();
      }
    });
    // Kept as a plain View with no cast; its clicks go to settingMotionTime.
    view = Utils.findRequiredView(source, R.id.motion_time, "field 'viewMotionTime' and method 'settingMotionTime'");
    target.viewMotionTime = view;
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingMotionTime();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared here, so activity code must not use them after unbind.
    target.viewMove = null;
    target.viewVoice = null;
    target.cilDetect = null;
    target.cilFmq = null;
    target.cilTsy = null;
    target.cilMove = null;
    target.cilLmd = null;
    target.cilHuman = null;
    target.cilHumanFollow = null;
    target.cilAlarmTime = null;
    target.tvWeek = null;
    target.cilLight = null;
    target.cilHumanFollowNew = null;
    target.cilDetectionArea = null;
    target.cilDetectionSet = null;
    target.viewMotionTime = null;

    // Removing the listeners drops the views' hold on the activity, which each anonymous listener
    // captures through target.
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
  }
}
