/*
 * Four public static fields that are not final, so one assignment anywhere changes the value that
 * every later reader sees.
 */
package com.hk.garbelix.push;

/**
 * Vendor push keys. The real ones are the maker's secrets and are not in the sources; the
 * stand-in SDKs accept any value.
 */
public class AppParam {
    public static String appKey = "";
    public static String appSecret = "";
    public static String xiaomiAppid = "";
    public static String xiaomiAppAppKey = "";
}
