/*
 * Binds four text views of HelpDetailActivity, each optional, and clears them on unbind.
 */
package com.hk.garbelix.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hk.garbelix.R;

public final class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
    this.target = target;

    // Optional lookups give null instead of throwing when an id is absent, so any of the four
    // fields can be null and the activity has to check before using them.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title_n, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitleNew = Utils.findOptionalViewAsType(source, R.id.tv_title_t, "field 'tvTitleNew'", TextView.class);
    target.tvContentNew = Utils.findOptionalViewAsType(source, R.id.tv_content_t, "field 'tvContentNew'", TextView.class);
  }

  public void unbind() {
    HelpDetailActivity target = this.target;
    // Once cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity drops its view references.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTitleNew = null;
    target.tvContentNew = null;
  }
}
