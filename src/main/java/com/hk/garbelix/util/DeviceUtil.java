/*
 * Maps the phone's brand onto the four brand constants, folding related sub-brands together and
 * returning any other brand unchanged.
 */
package com.hk.garbelix.util;

import android.os.Build;

public class DeviceUtil {

    /**
     * 手机品牌，推送厂商按 OPPO / Huawei / VIVO / xiaomi 归类
     */
    public static String getBrand() {
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        // Matching ignores case. A null Build.BRAND becomes "", falls to default and is returned
        // as "".
        switch (brand.toLowerCase()) {
            case "oppo":
            case "realme":
                return Constant.BRAND.PHONE_OPPO;
            case "huawei":
            case "honor":
                return Constant.BRAND.PHONE_HUAWEI1;
            case "vivo":
                return Constant.BRAND.ROM_VIVO;
            case "xiaomi":
            case "redmi":
                return Constant.BRAND.PHONE_XIAOMI;
            default:
                return brand;
        }
    }
}
