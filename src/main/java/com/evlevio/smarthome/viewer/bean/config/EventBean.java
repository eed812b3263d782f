/*
 * Carries a device id and an event id between Android components as a Parcelable.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

public class EventBean implements Parcelable {
    private String deviceId;
    private int eventId;

    public EventBean() {
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeInt(eventId);
    }

    public static final Creator<EventBean> CREATOR = new Creator<EventBean>() {
        @Override
        public EventBean createFromParcel(Parcel in) {
            // The fields are set directly because there is no constructor that takes values. A
            // null deviceId is written and read back as null.
            EventBean bean = new EventBean();
            bean.deviceId = in.readString();
            bean.eventId = in.readInt();
            return bean;
        }

        @Override
        public EventBean[] newArray(int size) {
            return new EventBean[size];
        }
    };
}
