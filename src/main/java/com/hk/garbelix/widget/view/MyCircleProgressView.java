/*
 * Draws a clockwise arc with a fixed blue 8-px stroke, and redraws whenever setProg changes its
 * values.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled to progress out of max.
 */
public class MyCircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress, max;

    public MyCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(0xFF1E88E5);
    }

    public void setProg(int progress, int max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a positive max is set, which also keeps the division below
        // defined.
        if (max <= 0) return;
        RectF oval = new RectF(8, 8, getWidth() - 8, getHeight() - 8);
        // The arc starts at the top (-90°). Progress 30 of 120 sweeps 90°, and values outside
        // 0..max are clamped.
        canvas.drawArc(oval, -90, 360f * Math.max(0, Math.min(progress, max)) / max, false, paint);
    }
}
