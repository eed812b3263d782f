/*
 * Immutable record of one cloud package. It holds ids, a ChargeStatusEnum state, and active and
 * expiry times as both text and millisecond stamps. Only the event id list can change after
 * construction.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;

import java.util.ArrayList;
import java.util.List;

/** A cloud-storage package of a device. Times are "yyyy-MM-dd HH:mm:ss", time stamps are ms. */
public class ChargePackageBean {
    private final int packageId;
    private final int poId;
    private final ChargeStatusEnum status;
    private final String activeTime;
    private final String expireTime;
    /**
     * Kept apart from the text times; nothing here checks that the stamps and the text agree.
     */
    private final long buyTimeStamp;
    private final long expireTimeStamp;
    /** Events an event package covers; empty for a storage package. */
    private final List<Integer> eventIdList = new ArrayList<>();

    public ChargePackageBean(int packageId, int poId, ChargeStatusEnum status, String activeTime, String expireTime,
                             long buyTimeStamp, long expireTimeStamp) {
        this.packageId = packageId;
        this.poId = poId;
        this.status = status;
        this.activeTime = activeTime;
        this.expireTime = expireTime;
        this.buyTimeStamp = buyTimeStamp;
        this.expireTimeStamp = expireTimeStamp;
    }

    public int getPackageId() {
        return packageId;
    }

    public int getPoId() {
        return poId;
    }

    public ChargeStatusEnum getStatus() {
        return status;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public long getBuyTimeStamp() {
        return buyTimeStamp;
    }

    public long getExpireTimeStamp() {
        return expireTimeStamp;
    }

    /**
     * The live list is returned, so the code that builds the bean adds event ids to it directly.
     */
    public List<Integer> getEventIdList() {
        return eventIdList;
    }
}
