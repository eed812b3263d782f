/*
 * Kind of verification code to request; REGIST is the only one, passed as type.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VerifyCodeTypeEnum {
    REGIST
}
