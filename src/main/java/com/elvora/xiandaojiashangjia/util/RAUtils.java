package com.elvora.xiandaojiashangjia.util;

import android.os.SystemClock;

/**
 * Guard against repeated clicks.
 */
public class RAUtils {

    private static final long INTERVAL = 500;

    private static long lastClickTime = -1;

    /**
     * true when the previous accepted click was less than 500 ms ago: ignore this click.
     */
    public static boolean isNotLegal() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
