/*
 * Draws one day as 24 hour ticks, fills the cloud's recording spans below the middle, and writes
 * the day string on top. initTimeLineView fixes the day and requests its spans;
 * getTimeLineCalendar requests the recorded days. Both answers pass through answer, fill a field
 * and trigger a redraw, and devices without a cloud bean skip both requests.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hk.garbelix.R;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.HhAlarmDateBean;
import com.hk.garbelix.bean.OssStsBodyBean;
import com.hk.garbelix.bean.oss.VideoListBean;
import com.hk.garbelix.http.HttpManger;
import com.hk.garbelix.http.IHttpCallListener;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

/**
 * The 24-hour time line of one device's cloud recordings for one day (currentDay, yyyyMMdd): the
 * recorded spans are filled, and the day is marked when the cloud lists it among the recorded days.
 */
public class TimeLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint recordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String deviceId;
    private String startTime;
    /**
     * Empty until set or until initTimeLineView fills it; it is also the label drawn and the key
     * looked up in recordDays.
     */
    private String currentDay = "";
    private Calendar timeLineCalendar;
    /**
     * Local midnight of the shown day in epoch seconds, the origin of every span's x position.
     */
    private long dayStart;
    /** The day's recordings as {start, end} in seconds. */
    private final List<long[]> records = new ArrayList<>();
    /**
     * Recorded days as the cloud returns them, compared with currentDay as plain strings.
     */
    private final Set<String> recordDays = new TreeSet<>();

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordPaint.setColor(ContextCompat.getColor(context, R.color.mian_color));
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

    /** The day is currentDay if set, else that of startTime (DATE_FOMAT), else today; asks the cloud for its recordings. */
    public void initTimeLineView() {
        // Starts at now, so with neither day nor start time set, the time line shows today.
        timeLineCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(currentDay)) {
            timeLineCalendar.setTime(DateUtil.string2Date(currentDay, DateUtil.DATE_FOMAT_2));
        } else if (!TextUtils.isEmpty(startTime)) {
            timeLineCalendar.setTime(DateUtil.string2Date(startTime, DateUtil.DATE_FOMAT));
        }
        // Rewrites currentDay in DATE_FOMAT_2 from the calendar, so from here on both name the
        // same day.
        currentDay = DateUtil.parseTime(timeLineCalendar.getTimeInMillis(), DateUtil.DATE_FOMAT_2);
        // Clearing and redrawing first keeps the previous day's spans off screen while the request
        // runs.
        records.clear();
        invalidate();
        // A clone, so zeroing the hour does not move the time line's own calendar.
        Calendar day = (Calendar) timeLineCalendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        // MILLISECOND is left as it is, but dividing by 1000 drops it, giving midnight to the
        // second.
        dayStart = day.getTimeInMillis() / 1000;
        day.add(Calendar.DAY_OF_MONTH, 1);
        OssStsBodyBean cloud = cloudBean();
        // Without a cloud bean, the spans stay empty and no request goes out.
        if (cloud == null) return;
        String asked = currentDay;
        new HttpManger(answer(data -> {
            // An answer for a day the view has since left is dropped, so a quick change of day
            // cannot mix two days' spans.
            if (!asked.equals(currentDay)) return;
            for (int i = 0; i < data.size(); i++) {
                JSONObject record = data.getJSONObject(i);
                // Each element's startTime and endTime are compared with dayStart, so they are
                // read as epoch seconds.
                records.add(new long[]{record.getLongValue("startTime"), record.getLongValue("endTime")});
            }
        })).getVideoList(new VideoListBean(cloud.getAesResult(), cloud.getTimestamp(), cloud.getSign(), dayStart, day.getTimeInMillis() / 1000));
    }

    /** The time line's day; asks the cloud which days have recordings. */
    public Calendar getTimeLineCalendar() {
        OssStsBodyBean cloud = cloudBean();
        if (cloud == null) return timeLineCalendar;
        // The request only starts here; the Calendar comes back at once and recordDays fills in
        // later, replaced whole on each answer.
        new HttpManger(answer(data -> {
            recordDays.clear();
            recordDays.addAll(data.toJavaList(String.class));
        })).getVideoDate(new HhAlarmDateBean(cloud.getAesResult(), cloud.getTimestamp(), cloud.getSign(),
                timeLineCalendar.getTimeZone().getOffset(timeLineCalendar.getTimeInMillis()) / 1000));
        return timeLineCalendar;
    }

    /** Null for a device the platform has no bean for (one reached over its own hotspot): it has no cloud recordings. */
    private OssStsBodyBean cloudBean() {
        return DeviceInfoUtil.getInstance().getDeviceBean(deviceId) == null ? null : BeanUtil.getCloudBean(deviceId);
    }

    private IHttpCallListener answer(Consumer<JSONArray> use) {
        return new IHttpCallListener() {
            @Override
            public void onSuccess(String key, JSONObject data) {
                // Answers without a data array are ignored, as are errors; a usable one is
                // applied, then the view is redrawn.
                if (data != null && data.getJSONArray("data") != null) {
                    use.accept(data.getJSONArray("data"));
                    invalidate();
                }
            }

            @Override
            public void onError() {
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width 480 gives 20 px an hour, so a span from dayStart+5400 to dayStart+9000 fills 30 to
        // 50 px.
        float hourWidth = getWidth() / 24f;
        for (long[] record : records) {
            // Spans reaching into the day before or after are cut at the day's edges.
            float from = Math.max(0, record[0] - dayStart) * hourWidth / 3600;
            float to = Math.min(24 * 3600, record[1] - dayStart) * hourWidth / 3600;
            canvas.drawRect(from, getHeight() / 2f, to, getHeight(), recordPaint);
        }
        for (int h = 0; h <= 24; h++) {
            canvas.drawLine(h * hourWidth, getHeight() / 2f, h * hourWidth, getHeight(), paint);
        }
        // recordPaint colours the day when recordDays holds it; paint, left at its defaults, draws
        // the rest.
        canvas.drawText(currentDay, 0, getHeight() / 3f, recordDays.contains(currentDay) ? recordPaint : paint);
    }
}
