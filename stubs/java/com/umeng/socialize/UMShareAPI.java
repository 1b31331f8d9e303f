// Stand-in for the Umeng social SDK's com.umeng.socialize.UMShareAPI; no Umeng or WeChat sign-in service is reached.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Platform sign-in without a sign-in service: getPlatformInfo always ends in onError, never in
 * onComplete, so the app gets no openid.
 */
public class UMShareAPI {

    /** The action code of a user-info request, passed to the listener. */
    private static final int ACTION_INFO = 2;

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** Posts onStart, then onError ("微信授权服务不可用"), to the main thread. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_INFO, new Throwable("微信授权服务不可用"));
            }
        });
    }
}
