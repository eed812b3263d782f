package com.hk.garbelix.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceStatuBean implements Parcelable {
    private String deviceId;
    private int net;
    private int ownerFlag; // 0 自己的设备, 1 分享的设备
    private String ownerId;
    private String photoPic;
    private String simCardInfo;

    public DeviceStatuBean(String deviceId, int net, int ownerFlag, String ownerId, String photoPic, String simCardInfo) {
        this.deviceId = deviceId;
        this.net = net;
        this.ownerFlag = ownerFlag;
        this.ownerId = ownerId;
        this.photoPic = photoPic;
        this.simCardInfo = simCardInfo;
    }

    protected DeviceStatuBean(Parcel in) {
        this(in.readString(), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString());
    }

    public String getDeviceId() { return deviceId; }
    public int getNet() { return net; }
    public String getPhotoPic() { return photoPic; }
    public String getSimCardInfo() { return simCardInfo; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeInt(net);
        dest.writeInt(ownerFlag);
        dest.writeString(ownerId);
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
