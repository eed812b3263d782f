/*
 * Lays out a two-item RecyclerView at xhdpi density and checks the top and bottom offsets that
 * SpaceItemDecoration gives each item.
 */
package com.hk.garbelix.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SpaceItemDecorationTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void putsOnlyABottomGapOfTheGivenDpUnderEachItem() {
        Context ctx = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(ctx);
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        list.setLayoutManager(manager);
        // The gap is given as 10 dp; at xhdpi's density of 2 it becomes 20 px.
        list.addItemDecoration(new SpaceItemDecoration(ctx, 10));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Each item is 30 px tall.
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 30));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Measuring and laying out by hand makes the list create and place its children without a
        // window.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 500);
        View first = list.getChildAt(0);
        // The first item gets a 20 px bottom gap and no top gap.
        assertEquals(20, manager.getBottomDecorationHeight(first));
        assertEquals(0, manager.getTopDecorationHeight(first));
        // The second item starts at 50: the first item's 30 px plus its 20 px bottom gap.
        assertEquals(50, list.getChildAt(1).getTop());
    }
}
