/*
 * Holds one device's state as a mutable, Serializable record: identity and card strings, network
 * and power readings, package and service periods, usage totals, ownership and card flags, and a
 * list of banner images. Every field is private and reached through plain accessors that store or
 * return the value with no check or conversion, so callers fill it field by field and read it
 * back. HHBannerImgsBean is Serializable as well, so the banner entries are written along with the
 * rest when a Device goes through standard Java serialization.
 */
package com.hk.garbelix.bean;

import java.io.Serializable;
import java.util.List;

public class Device implements Serializable {
    /**
     * Starts as an empty string rather than null, as license and platform also do, so these three
     * getters return non-null until a caller passes null to the setter.
     */
    private String deviceId = "";
    private String deviceName;
    private String license = "";
    private String platform = "";
    private String simCardInfo;
    private String iccIdPlatCard;
    private String groupId;
    private String ownerId;
    private String bitmap;
    private String lastOfflineTime;
    private String joinTime;
    /**
     * Unset int and long fields read 0 and unset booleans read false; payType and platCard are the
     * only fields given other starting values.
     */
    private int addType;
    private int deviceType;
    private int net;
    private int netLevel;
    private int netType;
    private int powerLevel;
    private int curModelId;
    private int msgCount;
    private int packageId;
    private int packageDay;
    /**
     * Starts at -1, so a Device whose pay type was never set can be told apart from one set to 0.
     */
    private int payType = -1;
    private int storageType;
    private int serviceType;
    private long serviceStart;
    private long serviceEnd;
    private long buyTimeStamp;
    private long expireTimeStamp;
    private long total;
    private long remain;
    private boolean owner;
    private boolean powerSupply;
    private boolean collaborationCard;
    private boolean hyPackage;
    /**
     * Starts true, unlike every other boolean here, so a fresh Device reports isPlatCard() true
     * until setPlatCard(false) runs.
     */
    private boolean platCard = true;
    /**
     * Null until setBannerList runs; the getter hands back the stored list itself, so edits made
     * through it change this Device.
     */
    private List<HHBannerImgsBean> bannerList;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getLicense() { return license; }
    public void setLicense(String license) { this.license = license; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getSimCardInfo() { return simCardInfo; }
    public void setSimCardInfo(String simCardInfo) { this.simCardInfo = simCardInfo; }
    /**
     * iccIdPlatCard, groupId and joinTime have setters but no getters here; their values are still
     * written out when the object is serialized.
     */
    public void setIccIdPlatCard(String iccIdPlatCard) { this.iccIdPlatCard = iccIdPlatCard; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getBitmap() { return bitmap; }
    public void setBitmap(String bitmap) { this.bitmap = bitmap; }
    public String getLastOfflineTime() { return lastOfflineTime; }
    public void setLastOfflineTime(String lastOfflineTime) { this.lastOfflineTime = lastOfflineTime; }
    public void setJoinTime(String joinTime) { this.joinTime = joinTime; }
    public int getAddType() { return addType; }
    public void setAddType(int addType) { this.addType = addType; }
    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }
    public int getNet() { return net; }
    public void setNet(int net) { this.net = net; }
    public int getNetLevel() { return netLevel; }
    public void setNetLevel(int netLevel) { this.netLevel = netLevel; }
    public int getNetType() { return netType; }
    public void setNetType(int netType) { this.netType = netType; }
    public int getPowerLevel() { return powerLevel; }
    public void setPowerLevel(int powerLevel) { this.powerLevel = powerLevel; }
    public int getCurModelId() { return curModelId; }
    public void setCurModelId(int curModelId) { this.curModelId = curModelId; }
    public int getMsgCount() { return msgCount; }
    /**
     * Stores into msgCount, the field getMsgCount reads, even though the setter is spelled
     * setMsgCont; search for that name when tracing writes.
     */
    public void setMsgCont(int msgCount) { this.msgCount = msgCount; }
    public int getPackageId() { return packageId; }
    public void setPackageId(int packageId) { this.packageId = packageId; }
    public int getPackageDay() { return packageDay; }
    public void setPackageDay(int packageDay) { this.packageDay = packageDay; }
    public int getPayType() { return payType; }
    public void setPayType(int payType) { this.payType = payType; }
    public int getStorageType() { return storageType; }
    public void setStorageType(int storageType) { this.storageType = storageType; }
    public int getServiceType() { return serviceType; }
    public void setServiceType(int serviceType) { this.serviceType = serviceType; }
    public long getServiceStart() { return serviceStart; }
    public void setServiceStart(long serviceStart) { this.serviceStart = serviceStart; }
    public long getServiceEnd() { return serviceEnd; }
    public void setServiceEnd(long serviceEnd) { this.serviceEnd = serviceEnd; }
    public long getBuyTimeStamp() { return buyTimeStamp; }
    public void setBuyTimeStamp(long buyTimeStamp) { this.buyTimeStamp = buyTimeStamp; }
    public long getExpireTimeStamp() { return expireTimeStamp; }
    public void setExpireTimeStamp(long expireTimeStamp) { this.expireTimeStamp = expireTimeStamp; }
    public long getTotal() { return total; }
    /**
     * Stores into total, read back through getTotal.
     */
    public void setFourTotle(long total) { this.total = total; }
    public long getRemain() { return remain; }
    /**
     * Stores into remain, read back through getRemain.
     */
    public void setFourRemain(long remain) { this.remain = remain; }
    public boolean isOwner() { return owner; }
    public void setOwner(boolean owner) { this.owner = owner; }
    public boolean isPowerSupply() { return powerSupply; }
    public void setPowerSupply(boolean powerSupply) { this.powerSupply = powerSupply; }
    public boolean isCollaborationCard() { return collaborationCard; }
    public void setCollaborationCard(boolean collaborationCard) { this.collaborationCard = collaborationCard; }
    public boolean isHyPackage() { return hyPackage; }
    public void setHyPackage(boolean hyPackage) { this.hyPackage = hyPackage; }
    public boolean isPlatCard() { return platCard; }
    public void setPlatCard(boolean platCard) { this.platCard = platCard; }
    public List<HHBannerImgsBean> getBannerList() { return bannerList; }
    public void setBannerList(List<HHBannerImgsBean> bannerList) { this.bannerList = bannerList; }
}
