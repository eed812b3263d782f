/*
 * States of a cloud package, from unused through in effect to expired; they carry no int codes,
 * only their order.
 */
package com.evlevio.smarthome.viewer.constant;

public enum ChargeStatusEnum {
    UNUSED, IN_EFFECT, EXPIRED
}
