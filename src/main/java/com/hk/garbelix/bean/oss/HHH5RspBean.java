/*
 * Mutable record of the fields below, most with a getter and setter pair. cloud_expire, paid_type
 * and automatic_renewal have getters only, so they read null, 0 and false unless filled from
 * outside these methods.
 */
package com.hk.garbelix.bean.oss;

public class HHH5RspBean {
    private String sku_id;
    private String app_user_id;
    private String aesResult;
    private String sign;
    private String cloud_expire;
    private String timestamp;
    private int operate;
    private int paid_type;
    private boolean automatic_renewal;

    public String getSku_id() { return sku_id; }
    public void setSku_id(String sku_id) { this.sku_id = sku_id; }
    public String getApp_user_id() { return app_user_id; }
    public void setApp_user_id(String app_user_id) { this.app_user_id = app_user_id; }
    public String getAesResult() { return aesResult; }
    public void setAesResult(String aesResult) { this.aesResult = aesResult; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    /**
     * Reads cloud_expire, though the getter is named getCloudExpire rather than following the
     * underscore style of getSku_id and the others; search for this form.
     */
    public String getCloudExpire() { return cloud_expire; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    public int getOperate() { return operate; }
    public void setOperate(int operate) { this.operate = operate; }
    public int getPaid_type() { return paid_type; }
    public boolean isAutomatic_renewal() { return automatic_renewal; }
}
