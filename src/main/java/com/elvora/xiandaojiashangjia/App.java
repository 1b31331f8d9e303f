package com.elvora.xiandaojiashangjia;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import cn.jpush.android.api.JPushInterface;

public class App extends Application {

    private static App instance;

    private boolean inited;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /**
     * Starts the push SDK. Called once the user has agreed to the privacy terms (possibly several
     * times per launch); only the first call does anything.
     */
    public void init() {
        if (inited) {
            return;
        }
        inited = true;
        JPushInterface.init(this);
    }
}
