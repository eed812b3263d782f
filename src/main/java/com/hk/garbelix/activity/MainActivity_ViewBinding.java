/*
 * Binds MainActivity's views from a source view and wires its four bottom tabs and the
 * message-count badge to click methods through debouncing listeners. The constructor fills the
 * activity's fields. unbind clears them and detaches the five listeners, and it can run only once.
 */
package com.hk.garbelix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.NoScrollViewPager;

public final class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View viewCount;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit source, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent; the quoted text names the field and method in
    // that error.
    target.HomeView = Utils.findRequiredView(source, R.id.main_layout, "field 'HomeView'");
    view = Utils.findRequiredView(source, R.id.tab_rb_1, "field 'homeRb' and method 'homeClick'");
    // castView also checks that the view is a RadioButton before storing it.
    target.homeRb = Utils.castView(view, R.id.tab_rb_1, "field 'homeRb'", RadioButton.class);
    view1 = view;
    // The debouncing listener drops a rapid repeat click, so one double tap does not run the tab
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rb_2, "field 'messageRb' and method 'msgClick'");
    target.messageRb = Utils.castView(view, R.id.tab_rb_2, "field 'messageRb'", RadioButton.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.msgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rb_3, "field 'cloudRb' and method 'ossClick'");
    target.cloudRb = Utils.castView(view, R.id.tab_rb_3, "field 'cloudRb'", RadioButton.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.ossClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rb_4, "field 'accountRb' and method 'accountClick'");
    target.accountRb = Utils.castView(view, R.id.tab_rb_4, "field 'accountRb'", RadioButton.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.accountClick();
      }
    });
    target.mMsgRemind = Utils.findRequiredViewAsType(source, R.id.msg_remind, "field 'mMsgRemind'", ImageView.class);
    // Tapping the count badge goes to msgClick, the same as the message tab.
    view = Utils.findRequiredView(source, R.id.tv_msg_cont, "field 'tvMsgCount' and method 'msgClick'");
    target.tvMsgCount = Utils.castView(view, R.id.tv_msg_cont, "field 'tvMsgCount'", TextView.class);
    viewCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.msgClick();
      }
    });
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_rg_menu, "field 'tabGroup'", RadioGroup.class);
    target.nsvpContentHasDevice = Utils.findRequiredViewAsType(source, R.id.vp_content_has_device, "field 'nsvpContentHasDevice'", NoScrollViewPager.class);
  }

  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity stops referring to views of the dropped layout.
    target.HomeView = null;
    target.homeRb = null;
    target.messageRb = null;
    target.cloudRb = null;
    target.accountRb = null;
    target.mMsgRemind = null;
    target.tvMsgCount = null;
    target.tabGroup = null;
    target.nsvpContentHasDevice = null;

    // Listeners are removed so the views no longer call into the target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    viewCount.setOnClickListener(null);
    viewCount = null;
  }
}
