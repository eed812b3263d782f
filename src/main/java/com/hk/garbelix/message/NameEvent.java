/*
 * Three public fields and no constructor, so any field left unset stays 0 or null.
 */
package com.hk.garbelix.message;

public class NameEvent {
    public int statu;
    public String deviceId;
    public String name;
}
