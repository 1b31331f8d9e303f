// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (Jiguang push); no push service is reached.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Without the push service the device never registers: the registration id stays "" (what the
 * SDK reports before registration) and no push is delivered. The alias is only kept.
 */
public class JPushInterface {

    /** Broadcast that carries a custom (透传) message to the app's receiver. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Extra of that broadcast: the message body. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** Extra of that broadcast: the message's custom fields as a JSON object. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile String alias;

    public static void init(Context context) {
    }

    /** "" : the device is never registered with a push server. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Keeps the alias the app tags this device with (the merchant uid). */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
