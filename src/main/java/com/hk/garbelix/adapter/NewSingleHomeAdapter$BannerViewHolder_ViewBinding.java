/*
 * Binds a BannerViewHolder's xBanner field to the xb_banner view found in source. unbind clears
 * the field and nulls target on the first call, so calling it a second time throws.
 */
package com.hk.garbelix.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.stx.xhb.androidx.XBanner;

public final class NewSingleHomeAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private NewSingleHomeAdapter.BannerViewHolder target;

  public NewSingleHomeAdapter$BannerViewHolder_ViewBinding(NewSingleHomeAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xBanner'", XBanner.class);
  }

  public void unbind() {
    NewSingleHomeAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
  }
}
