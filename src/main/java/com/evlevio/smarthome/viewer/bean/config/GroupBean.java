/*
 * One group owned by ownerId. Its id and owner nick name are fixed, while the device list and
 * shared-user list start empty and are filled through the live lists the getters return.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

public class GroupBean {
    private final String groupId;
    private final String ownerId;
    private final String ownerNickName;
    private final List<GroupDeviceBean> deviceList = new ArrayList<>();
    private final List<String> userList = new ArrayList<>();

    public GroupBean(String groupId, String ownerId, String ownerNickName) {
        this.groupId = groupId;
        this.ownerId = ownerId;
        this.ownerNickName = ownerNickName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }

    /**
     * The live list, not a copy, so changes made by callers show in the bean.
     */
    public List<GroupDeviceBean> getDeviceList() {
        return deviceList;
    }

    /** Ids of the users the group is shared with. */
    public List<String> getUserList() {
        return userList;
    }
}
