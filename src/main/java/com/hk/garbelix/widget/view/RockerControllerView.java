/*
 * Turns each touch into one of four directions by the larger offset from the view's centre, and
 * calls the listener only when that direction changes.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The PTZ rocker: a touch reports the direction from the centre (1 up, 2 down, 3 left, 4 right),
 * the release reports 0 (stop).
 */
public class RockerControllerView extends View {
    private OnDirectionListener listener;
    private int direction;

    public interface OnDirectionListener {
        void onDirection(int direction);
    }

    public RockerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDirectionListener(OnDirectionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up, cancel and any other action leave 0, the stop.
        int newDirection = 0;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
            // A tie goes vertical; dx -40 and dy 10 give 3, left.
            newDirection = Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 3 : 4) : (dy < 0 ? 1 : 2);
        }
        if (newDirection != direction && listener != null) {
            listener.onDirection(newDirection);
        }
        direction = newDirection;
        // Always consuming, so ACTION_MOVE and ACTION_UP keep coming after the down.
        return true;
    }
}
