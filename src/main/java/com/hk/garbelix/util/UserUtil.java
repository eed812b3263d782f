/*
 * Returns the signed-in user's nickname as DeviceInfoUtil holds it, and masks any nickname for
 * display.
 */
package com.hk.garbelix.util;

import com.hk.garbelix.adddvice.DeviceInfoUtil;

public class UserUtil {
    public static String getUserNick() {
        return DeviceInfoUtil.getInstance().getCurrentUserNickName();
    }

    /**
     * 昵称打码：保留前 3 位和后 4 位，如 138****5678
     */
    public static String blurredUserNick(String nick) {
        // Eight characters, abcdefgh, already become abc****efgh.
        if (nick == null || nick.length() <= 7) {
            return nick == null ? "" : nick;
        }
        return nick.substring(0, 3) + "****" + nick.substring(nick.length() - 4);
    }
}
