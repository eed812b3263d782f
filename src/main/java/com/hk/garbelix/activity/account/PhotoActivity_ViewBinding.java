/*
 * Wires the four album rows of PhotoActivity to showLocalVideo through debouncing listeners and
 * detaches them on unbind. No fields of the activity are set; only the row views are kept, for
 * unbind.
 */
package com.hk.garbelix.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;

/**
 * The four album rows share one click method, which tells them apart by view id.
 */
public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  /**
   * Held only so unbind can remove their listeners.
   */
  private View cloudSdcardVideoView;
  private View cloudVideoView;
  private View localImgView;
  private View localVideoView;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // The decor view is the default source.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the row is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_cloud_sdcard_video, "method 'showLocalVideo'");
    cloudSdcardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // p0 is the clicked row itself, passed straight through.
        target.showLocalVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloud_video, "method 'showLocalVideo'");
    cloudVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.showLocalVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_local_img, "method 'showLocalVideo'");
    localImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.showLocalVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_local_video, "method 'showLocalVideo'");
    localVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.showLocalVideo(p0);
      }
    });
  }

  public void unbind() {
    // target is only a marker here: it is cleared once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed first so the rows stop calling into the activity, then the references
    // are dropped.
    cloudSdcardVideoView.setOnClickListener(null);
    cloudSdcardVideoView = null;
    cloudVideoView.setOnClickListener(null);
    cloudVideoView = null;
    localImgView.setOnClickListener(null);
    localImgView = null;
    localVideoView.setOnClickListener(null);
    localVideoView = null;
  }
}
