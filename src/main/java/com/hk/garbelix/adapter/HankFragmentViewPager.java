/*
 * Hands the list's fragment at each position to FragmentPagerAdapter, which receives behavior
 * unchanged. The list is kept by reference and getCount reads its size on every call, so changing
 * the list needs notifyDataSetChanged.
 */
package com.hk.garbelix.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment, in list order.
 */
public class HankFragmentViewPager extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public HankFragmentViewPager(ArrayList<Fragment> fragments, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
