/*
 * inflate builds the layout, finds its time_line_view child and wraps both; the ViewDataBinding
 * overrides do no work, since executeBindings and invalidateAll are empty and hasPendingBindings
 * reports false.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.TimeLineView;

/**
 * DataBinding for R.layout.hank_cloud_fragment_layout; the layout has no variables.
 */
public class HankCloudFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TimeLineView timeLineView;

    protected HankCloudFragmentLayoutBinding(View root, TimeLineView timeLineView) {
        // A null binding component and zero local fields register no observable fields, which is
        // why onFieldChange can report false for every change.
        super(null, root, 0);
        this.timeLineView = timeLineView;
    }

    @NonNull
    public static HankCloudFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.hank_cloud_fragment_layout, root, attachToRoot);
        // findViewById returns null when the inflated view has no child with id time_line_view, so
        // that id must stay in the layout for timeLineView to be set.
        return new HankCloudFragmentLayoutBinding(view, view.findViewById(R.id.time_line_view));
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
