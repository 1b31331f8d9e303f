package com.elvora.xiandaojiashangjia.util;

import android.util.Log;

public class LogUtils {

    public static void showLog(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
