/*
 * Connects a CloudServiceActivity to its layout. The constructor looks up six required views in
 * source and stores them in the activity's fields, then wires two clickable views to the
 * activity's orderRecorde and gotoOrder. unbind undoes both by nulling the fields and detaching
 * the listeners, and it can run only once per binding.
 */
package com.hk.garbelix.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.MyCircleProgressView;

public class CloudServiceActivity_ViewBinding implements Unbinder {
  private CloudServiceActivity target;

  private View viewOrder;

  private View viewExpireOrder;

  public CloudServiceActivity_ViewBinding(CloudServiceActivity target) {
    // With no source given, the whole window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CloudServiceActivity_ViewBinding(final CloudServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the id is missing or the view has
    // another type.
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.npvCircle = Utils.findRequiredViewAsType(source, R.id.pd_connecting, "field 'npvCircle'", MyCircleProgressView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemaingDay = Utils.findRequiredViewAsType(source, R.id.tv_expire_next, "field 'tvRemaingDay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'orderRecorde'");
    // Kept so that unbind can remove the listener; the activity holds no reference to these two
    // views.
    viewOrder = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap calls orderRecorde once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderRecorde();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_order, "method 'gotoOrder'");
    viewExpireOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOrder();
      }
    });
  }

  @Override
  public void unbind() {
    CloudServiceActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
    target.npvCircle = null;
    target.tvTime = null;
    target.tvRemaingDay = null;
    target.recyclerView = null;
    target.tvTip = null;

    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewExpireOrder.setOnClickListener(null);
    viewExpireOrder = null;
  }
}
