/*
 * Opens four activities after caching a login, each with an empty Intent, and checks that none
 * finishes itself on start.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.elvora.xiandaojiashangjia.myActivity.huiyuanquanyiActivity;
import com.elvora.xiandaojiashangjia.myActivity.huiyuanquanyi_add_Activity;
import com.elvora.xiandaojiashangjia.myActivity.tijiaochenggong_Activity;
import com.elvora.xiandaojiashangjia.myActivity.map.MapSelectedAddressActivity;

import org.junit.Test;

/** The screens that no other test opens, each with the extras its starters pass. */
public class ScreensTest extends ServerTest {

    @Test
    public void theScreensNoOtherTestOpensOpen() {
        loggedIn();
        Object[][] screens = {
                {huiyuanquanyiActivity.class, new Intent()},
                {huiyuanquanyi_add_Activity.class, new Intent()},
                {tijiaochenggong_Activity.class, new Intent()},
                {MapSelectedAddressActivity.class, new Intent()},
        };
        for (Object[] screen : screens) {
            Activity activity = open(((Class<?>) screen[0]).asSubclass(Activity.class), (Intent) screen[1]);
            // An always-true condition makes waitFor idle the main looper once, so work a screen
            // posts while starting runs before the check.
            waitFor(() -> true);
            assertFalse(screen[0] + " closed itself", activity.isFinishing());
        }
    }
}
