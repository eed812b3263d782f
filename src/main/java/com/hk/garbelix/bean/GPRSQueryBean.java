/*
 * Reply with a code and a list of Data entries, each giving one device's did, deviceName, imgurl,
 * isOnline flag, phoneNo, simCard and license.
 */
package com.hk.garbelix.bean;

import java.util.List;

public class GPRSQueryBean {
    public String code;
    public List<Data> data;

    public static class Data {
        public String did;
        public String imgurl;
        public int isOnline;
        public String deviceName;
        public String phoneNo;
        public String simCard;
        public String license;
    }
}
