package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** New-order alerts by push, and the voice switch they obey. */
public class PushTest extends ServerTest {

    /**
     * Screens of earlier tests stay registered on the app-wide EventBus (a static); a push must
     * reach only this test's screen, whose polling timer the test stops.
     */
    @Before
    public void onlyThisTestsScreensListen() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object old : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet()))
            EventBus.getDefault().unregister(old);
    }

    /** What the push service delivers for a custom message naming the event type. */
    private static void push(int type) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":" + type + "}")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "您有新的订单"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewOrderPushPlaysItsSoundAndStartsPolling() {
        loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowSoundPool sounds = shadowOf(main.soundPool);
        push(3);
        assertTrue(sounds.wasResourcePlayed(R.raw.s1));
        // polling: a periodic run due within the minute, which asks the server for pending orders
        RunnableScheduledFuture<?> run = (RunnableScheduledFuture<?>) ((ScheduledThreadPoolExecutor) main.timer).getQueue().peek();
        assertTrue(run.isPeriodic() && run.getDelay(TimeUnit.SECONDS) <= 60);
        run.run();
        // the newest pending order is a preorder: its chime
        waitFor(() -> sounds.wasResourcePlayed(R.raw.s2));
        controller.destroy();
    }

    @Test
    public void turnVoiceAlertsOnOrOff() {
        loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Fragment tab = main.getSupportFragmentManager().getFragments().get(0);
        TextView state = tab.getView().findViewById(R.id.yuyintext);
        assertEquals("开", state.getText().toString());
        tab.getView().findViewById(R.id.yuyinkaiguan).performClick();
        assertEquals("关", state.getText().toString());
        push(3);
        assertFalse(shadowOf(main.soundPool).wasResourcePlayed(R.raw.s1));
        click(tab.getView(), R.id.yuyinkaiguan);
        assertEquals("开", state.getText().toString());
        push(3);
        assertTrue(shadowOf(main.soundPool).wasResourcePlayed(R.raw.s1));
        controller.destroy();
    }
}
