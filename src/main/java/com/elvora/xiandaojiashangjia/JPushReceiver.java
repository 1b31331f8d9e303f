package com.elvora.xiandaojiashangjia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.elvora.xiandaojiashangjia.myBean.eventBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息接收. The push service delivers a custom message addressed to the merchant's alias (the
 * uid set in MainActivity) as the broadcast JPushInterface.ACTION_MESSAGE_RECEIVED
 * ("cn.jpush.android.intent.MESSAGE_RECEIVED"). Its extra JPushInterface.EXTRA_EXTRA
 * ("cn.jpush.android.EXTRA") is a JSON object whose "type" names the event: 3 new order, 9
 * preorder, 10 dine-in order, 4 to 7 the other alerts (sounds in MainActivity.getprintdata). The
 * body, JPushInterface.EXTRA_MESSAGE ("cn.jpush.android.MESSAGE"), goes along as the payload.
 * Example: extras {"type":3} posts new eventBean<String>(3, body) on EventBus, which MainActivity
 * (sound, polling) and dingdanguanli_Fragment (pending-order badge) receive.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || extras == null)
            return;
        try {
            int type = new JSONObject(extras).getInt("type");
            EventBus.getDefault().post(new eventBean<String>(type, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE)));
        } catch (JSONException e) {
            // a message without a type is no alert
        }
    }
}
