/*
 * Lists the user's groups and creates new ones; a created group's id and gToken come back through
 * ICreateGroupCallback.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;

import java.util.List;

public interface IZJViewerGroupManager {
    List<GroupBean> getGroupList();

    void createGroup(String groupName, String groupIcon, ICreateGroupCallback callback);
}
