/*
 * Draws its image, then a rectangle over it from the left edge whose width tracks progress.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A battery: the image with its inside filled to progress percent in the content colour.
 */
public class ProgressImageView extends ImageView {
    /**
     * Black until setContentColor runs, as for any fresh Paint.
     */
    private final Paint paint = new Paint();
    private int progress;

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setContentColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the image, so it lies over it. Width 200 at progress 45 gives 90 px, and
        // progress is clamped to 0..100.
        canvas.drawRect(0, 0, getWidth() * Math.max(0, Math.min(progress, 100)) / 100f, getHeight(), paint);
    }
}
