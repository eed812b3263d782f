package com.hk.garbelix.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.hk.garbelix.util.DateUtil;

import java.util.Calendar;

/**
 * The 24-hour time line of one device's recordings for one day (currentDay, yyyyMMdd).
 */
public class TimeLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String deviceId;
    private String startTime;
    private String currentDay = "";
    private Calendar timeLineCalendar;

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParam(String deviceId, int cameraIndex, String startTime, int recordType, int playMode) {
        this.deviceId = deviceId;
        this.startTime = startTime;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    /** The day is currentDay if set, else that of startTime (DATE_FOMAT), else today. */
    public void initTimeLineView() {
        timeLineCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(currentDay)) {
            timeLineCalendar.setTime(DateUtil.string2Date(currentDay, DateUtil.DATE_FOMAT_2));
        } else if (!TextUtils.isEmpty(startTime)) {
            timeLineCalendar.setTime(DateUtil.string2Date(startTime, DateUtil.DATE_FOMAT));
        }
        currentDay = DateUtil.parseTime(timeLineCalendar.getTimeInMillis(), DateUtil.DATE_FOMAT_2);
        invalidate();
    }

    public Calendar getTimeLineCalendar() {
        return timeLineCalendar;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float hourWidth = getWidth() / 24f;
        for (int h = 0; h <= 24; h++) {
            canvas.drawLine(h * hourWidth, getHeight() / 2f, h * hourWidth, getHeight(), paint);
        }
        canvas.drawText(currentDay, 0, getHeight() / 3f, paint);
    }
}
