package com.ralladex.wanda.utils;

import android.os.Build;

public class RomUtils {

    /**
     * Xiaomi devices run MIUI and get XiaoMi push; every other device gets JPush.
     */
    public static boolean isMiUi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
