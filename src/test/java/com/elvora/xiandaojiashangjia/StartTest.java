package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elvora.xiandaojiashangjia.myActivity.loginActivity;
import com.elvora.xiandaojiashangjia.myActivity.welcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheLoginScreenAfterOneAndAHalfSeconds() {
        welcome splash = Robolectric.buildActivity(welcome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(loginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        loginActivity login = Robolectric.buildActivity(loginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.login_bt));
        // first launch: the agreement dialog names both agreements
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        String text = ((TextView) agreement.findViewById(R.id.text)).getText().toString();
        assertTrue(text.contains("《服务协议》") && text.contains("《隐私协议》"));
    }
}
