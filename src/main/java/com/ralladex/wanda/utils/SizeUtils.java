/*
 * Converts dp to px; adding 0.5 before the cast rounds, so 1 dp at density 1.5 gives 2.
 */
package com.ralladex.wanda.utils;

public class SizeUtils {

    public static int dp2px(float dpValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
