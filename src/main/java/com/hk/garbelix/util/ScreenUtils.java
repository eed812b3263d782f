/*
 * Converts dp to pixels using the display density and reads the screen width. For example, 10 dp
 * at density 2.75 is 27.5, plus 0.5 gives 28.0, which truncates to 28 px.
 */
package com.hk.garbelix.util;

import android.content.Context;

public class ScreenUtils {
    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthNew(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
