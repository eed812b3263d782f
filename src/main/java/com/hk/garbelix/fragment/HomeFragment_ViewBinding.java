/*
 * Connects HomeFragment to the views under a source view. The constructor finds each id, fills the
 * fragment's fields and sets debounced click handlers that call its methods, and unbind clears
 * both. Views that carry only a handler are kept here so their listeners can be removed later.
 */
package com.hk.garbelix.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View changeView;
  private View addView;
  private View emptyAddView;
  private View inputView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description text only goes into the exception thrown when the id is missing from source,
    // so a required view that is absent fails at bind time.
    target.wramView = Utils.findRequiredView(source, R.id.re_warining, "field 'wramView'");
    view = Utils.findRequiredView(source, R.id.change_view, "field 'mChangeView' and method 'ChangeOrientation'");
    // castView throws if the same view is not a CheckBox, so one lookup serves both the field and
    // its click handler.
    target.mChangeView = Utils.castView(view, R.id.change_view, "field 'mChangeView'", CheckBox.class);
    changeView = view;
    // A debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, across all such listeners, so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.ChangeOrientation();
      }
    });
    target.mNoVideoLayout = Utils.findRequiredView(source, R.id.no_video_layout, "field 'mNoVideoLayout'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'rvContent'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_adddevice, "field 'ivAdd'", ImageView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srf_content, "field 'srlContent'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cust_indicator_title_add, "method 'startAddDevice'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.startAddDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_empty_add, "method 'startEmptyAddDevice'");
    emptyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.startEmptyAddDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.input, "method 'changeWifi'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.changeWifi();
      }
    });
  }

  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a second unbind throw, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wramView = null;
    target.mChangeView = null;
    target.mNoVideoLayout = null;
    target.rvContent = null;
    target.ivAdd = null;
    target.srlContent = null;

    // The anonymous listeners hold the final target, so removing them stops these views from
    // keeping the fragment reachable.
    changeView.setOnClickListener(null);
    changeView = null;
    addView.setOnClickListener(null);
    addView = null;
    emptyAddView.setOnClickListener(null);
    emptyAddView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
