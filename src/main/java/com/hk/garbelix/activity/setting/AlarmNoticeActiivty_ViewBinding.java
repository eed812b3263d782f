/*
 * Finds AlarmNoticeActiivty's views by id, stores them in its public fields and routes clicks on
 * the interval row to settingNoticeInterval; unbind undoes all of it. A view that is missing or of
 * the wrong type makes the lookup throw, and the quoted text names the field in the message.
 */
package com.hk.garbelix.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.ConfigItemLayout;

public class AlarmNoticeActiivty_ViewBinding implements Unbinder {
  private AlarmNoticeActiivty target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view7f0902cf;

  public AlarmNoticeActiivty_ViewBinding(AlarmNoticeActiivty target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmNoticeActiivty_ViewBinding(final AlarmNoticeActiivty target, View source) {
    this.target = target;

    View view;
    target.cilSystem = Utils.findRequiredViewAsType(source, R.id.motion_system_notice, "field 'cilSystem'", ConfigItemLayout.class);
    target.cilForceNotice = Utils.findRequiredViewAsType(source, R.id.motion_force_notice, "field 'cilForceNotice'", ConfigItemLayout.class);
    target.tvNoticeDistance = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvNoticeDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'settingNoticeInterval'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view7f0902cf = view;
    // The debouncing listener drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingNoticeInterval();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmNoticeActiivty target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cilSystem = null;
    target.cilForceNotice = null;
    target.tvNoticeDistance = null;
    target.llContent = null;

    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
  }
}
