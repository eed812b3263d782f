// Stand-in for XBanner (com.github.xiaohaibin:XBanner, JitPack only): one page per model, each
// inflated from the item layout and filled by the adapter; a tap reports the page's model.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The real XBanner shows its pages one at a time in a swiping, auto-playing carousel; this stub
 * lays every page out side by side in a plain LinearLayout.
 */
public class XBanner extends LinearLayout {
    private int layoutRes;
    private List<?> models = new ArrayList<>();
    private OnItemClickListener listener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerData(int layoutResId, List<?> models) {
        this.layoutRes = layoutResId;
        this.models = models;
    }

    public void loadImage(XBannerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < models.size(); i++) {
            View page = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
            Object model = models.get(i);
            int position = i;
            adapter.loadBanner(this, model, page, position);
            page.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this, model, v, position);
            });
            addView(page);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
