/*
 * Carries a device's id, net value, photoPic and simCardInfo across Android components as a
 * Parcelable. writeToParcel writes the four fields in a fixed order, and CREATOR rebuilds each
 * instance through the Parcel constructor, which reads them back in that order.
 */
package com.hk.garbelix.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceStatuBean implements Parcelable {
    private String deviceId;
    private int net;
    private String photoPic;
    private String simCardInfo;

    public DeviceStatuBean(String deviceId, int net, int ownerFlag, String ownerId, String photoPic, String simCardInfo) {
        this.deviceId = deviceId;
        this.net = net;
        this.photoPic = photoPic;
        this.simCardInfo = simCardInfo;
    }

    protected DeviceStatuBean(Parcel in) {
        // Reads must match writeToParcel's order: deviceId, net, photoPic, simCardInfo; the 0 and
        // null only fill the ownerFlag and ownerId slots, which the parcel does not carry.
        this(in.readString(), in.readInt(), 0, null, in.readString(), in.readString());
    }

    public String getDeviceId() { return deviceId; }
    public int getNet() { return net; }
    public String getPhotoPic() { return photoPic; }
    public String getSimCardInfo() { return simCardInfo; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeInt(net);
        dest.writeString(photoPic);
        dest.writeString(simCardInfo);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<DeviceStatuBean> CREATOR = new Creator<DeviceStatuBean>() {
        @Override
        public DeviceStatuBean createFromParcel(Parcel in) { return new DeviceStatuBean(in); }

        @Override
        public DeviceStatuBean[] newArray(int size) { return new DeviceStatuBean[size]; }
    };
}
