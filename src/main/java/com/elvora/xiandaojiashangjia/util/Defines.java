package com.elvora.xiandaojiashangjia.util;

import android.Manifest;

public class Defines {

    /**
     * Asked for at start (MainActivity): storage for pictures, location for the shop address.
     */
    public static final String[] PERMISSION_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
