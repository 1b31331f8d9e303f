// Stand-in for the Umeng social SDK's com.umeng.socialize.UMShareConfig, written from the app's callers.
package com.umeng.socialize;

/** Sign-in options (kept only: no sign-in service is reached). */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
