/*
 * A RecyclerView item decoration that adds a fixed gap below every item; the gap is given in dp
 * and converted to pixels each time offsets are measured.
 */
package com.hk.garbelix.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int size;

    /**
     * @param size dp
     */
    public SpaceItemDecoration(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom offset is set, for every item including the last; left, top and right
        // stay 0. For example, size 8 leaves 8 dp of space under each row.
        outRect.set(0, 0, 0, ScreenUtils.dp2px(context, size));
    }
}
