// Stand-in for the Umeng social SDK's com.umeng.socialize.bean.SHARE_MEDIA, written from the app's callers.
package com.umeng.socialize.bean;

/** Platforms; the app signs in with WeChat only. */
public enum SHARE_MEDIA {
    WEIXIN
}
