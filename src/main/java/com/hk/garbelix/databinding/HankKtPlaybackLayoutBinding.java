/*
 * Gives typed access to the layout's sTabLayout and viewpager, which reach the fields through the
 * protected constructor. Both inflate overloads end in bind, which returns a
 * HankKtPlaybackLayoutBindingImpl built with a null binding component, so callers see the base
 * type while that subclass is the instance.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hk.garbelix.R;

/**
 * DataBinding base for R.layout.hank_kt_playback_layout; HankKtPlaybackLayoutBindingImpl is the
 * binding made for it.
 */
public abstract class HankKtPlaybackLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout sTabLayout;

    @NonNull
    public final ViewPager viewpager;

    protected HankKtPlaybackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SlidingTabLayout sTabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sTabLayout = sTabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static HankKtPlaybackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the new view detached and skips the root
        // element's layout_ attributes, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HankKtPlaybackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.hank_kt_playback_layout, root, attachToRoot));
    }

    @NonNull
    public static HankKtPlaybackLayoutBinding bind(@NonNull View view) {
        return new HankKtPlaybackLayoutBindingImpl(null, view);
    }
}
