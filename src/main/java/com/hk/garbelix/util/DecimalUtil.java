/*
 * Divides two ints exactly in BigDecimal and rounds half up to two decimals: 1/3 gives 0.33 and
 * 2/3 gives 0.67, while a b of 0 throws ArithmeticException.
 */
package com.hk.garbelix.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {
    /**
     * a / b，保留两位小数
     */
    public static BigDecimal divideOther(int a, int b) {
        return new BigDecimal(a).divide(new BigDecimal(b), 2, RoundingMode.HALF_UP);
    }
}
