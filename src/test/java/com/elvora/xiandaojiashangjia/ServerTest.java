package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.elvora.xiandaojiashangjia.myBean.loginBean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;
import com.google.gson.Gson;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs each test against a fresh replacement backend on the port of the app's api_base_url. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(8686);
        // the app keeps these in statics, which outlive one test's Application
        SPUtils.getInstance("shop_sp_name").clear();
        Field last = RAUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
        // ButterKnife re-enables clicks by a message that a test's end may leave unrun
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Caches the seeded merchant's login as the login screen does. */
    protected void loggedIn() {
        cacheUtils.saveLoginBean(new Gson().fromJson("{\"uid\":\"1001\",\"mobile\":\"13800000000\"}", loginBean.class));
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** The text of the latest toast, also of one with its own view (blankj's ToastUtils). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null)
            return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** Waits until a toast with this text was shown. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the click guard (RAUtils, 500 ms) accept the next click. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
