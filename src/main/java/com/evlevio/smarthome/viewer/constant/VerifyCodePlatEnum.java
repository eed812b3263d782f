/*
 * The choice passed as plat for mobile verification codes and registration; it has no int codes,
 * only its order.
 */
package com.evlevio.smarthome.viewer.constant;

public enum VerifyCodePlatEnum {
    AUTO, ZJSDK
}
