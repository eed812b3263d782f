/*
 * Binds ViewLightSightActivity's four ConfigItemLayout fields to their layout views by id, and
 * sends clicks on the night_sight view to target.nightSight() through a DebouncingOnClickListener.
 * The one-argument constructor uses the window's decor view as the root. unbind clears the fields
 * and the click listener.
 */
package com.hk.garbelix.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.ConfigItemLayout;

public class ViewLightSightActivity_ViewBinding implements Unbinder {
  private ViewLightSightActivity target;

  /**
   * Keeps the night_sight view so unbind can remove its click listener.
   */
  private View view7f0903a8;

  public ViewLightSightActivity_ViewBinding(ViewLightSightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewLightSightActivity_ViewBinding(final ViewLightSightActivity target, View source) {
    this.target = target;

    View view;
    target.rotateView = Utils.findRequiredViewAsType(source, R.id.view_rotate, "field 'rotateView'", ConfigItemLayout.class);
    // One lookup serves both the field and the click binding, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.night_sight, "field 'nightSight' and method 'nightSight'");
    target.nightSight = Utils.castView(view, R.id.night_sight, "field 'nightSight'", ConfigItemLayout.class);
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nightSight();
      }
    });
    target.cameraSwitch = Utils.findRequiredViewAsType(source, R.id.view_camera_switch, "field 'cameraSwitch'", ConfigItemLayout.class);
    target.cilWork = Utils.findRequiredViewAsType(source, R.id.protect_work, "field 'cilWork'", ConfigItemLayout.class);
  }

  @Override
  public void unbind() {
    ViewLightSightActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotateView = null;
    target.nightSight = null;
    target.cameraSwitch = null;
    target.cilWork = null;

    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
  }
}
