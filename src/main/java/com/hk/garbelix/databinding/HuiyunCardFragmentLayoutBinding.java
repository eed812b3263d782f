/*
 * inflate wraps the inflated view without looking up any children. The ViewDataBinding overrides
 * do no work: executeBindings and invalidateAll are empty, and hasPendingBindings and
 * onFieldChange both report false.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hk.garbelix.R;

/**
 * DataBinding for R.layout.huiyun_card_fragment_layout; the layout has no variables.
 */
public class HuiyunCardFragmentLayoutBinding extends ViewDataBinding {
    protected HuiyunCardFragmentLayoutBinding(View root) {
        // A null binding component and zero local fields mean no observable field is ever
        // registered, so there is nothing for the empty overrides below to handle.
        super(null, root, 0);
    }

    @NonNull
    public static HuiyunCardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new HuiyunCardFragmentLayoutBinding(inflater.inflate(R.layout.huiyun_card_fragment_layout, root, attachToRoot));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
