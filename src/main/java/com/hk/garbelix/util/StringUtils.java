/*
 * Input checks for forms. The phone and password checks match the whole string against patterns
 * held in Constant. isPhoneNumber, isEmail and isValidNumber return false for null.
 */
package com.hk.garbelix.util;

import android.text.TextUtils;
import android.util.Patterns;

public class StringUtils {
    public static boolean isEmptyOrNull(String s) {
        // Also true for text made only of whitespace, such as "  ".
        return TextUtils.isEmpty(s) || s.trim().isEmpty();
    }

    public static boolean isPhoneNumber(String s) {
        return s != null && Constant.CHINA_PATTERN.matcher(s).matches();
    }

    public static boolean isEmail(String s) {
        return s != null && Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }

    /**
     * 密码：字母加数字，至少 6 位
     */
    public static boolean isValidNumber(String s) {
        return s != null && Constant.REG_PWD.matcher(s).matches();
    }

    public static boolean isEmoji(String s) {
        for (int i = 0; i < s.length(); i++) {
            int type = Character.getType(s.charAt(i));
            // Any surrogate char counts, so every character outside the Basic Multilingual Plane
            // matches, not only emoji. OTHER_SYMBOL also covers symbols such as ©.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }
}
