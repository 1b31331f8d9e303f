/*
 * Tests the delivery overview screen and the settings screen it opens, against the merchant data
 * that ServerTest serves. openSettings waits for the overview to show its loaded distance before
 * using the title-bar action. Saved values are checked by pausing and resuming the overview so
 * that it loads them again. The second test shows that fee and distance are validated as they are
 * typed, while empty fields are refused on submit.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvora.xiandaojiashangjia.myActivity.peisongguanliActivity;
import com.elvora.xiandaojiashangjia.myActivity.peisongshezhiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The delivery settings. */
public class PeisongTest extends ServerTest {

    /** Opens the settings screen from the overview's title-bar right action. */
    private peisongshezhiActivity openSettings(peisongguanliActivity list) {
        // 3000.0米 is the seeded distance. Waiting for it ensures the overview has loaded before
        // the settings screen opens.
        waitFor(() -> text(list, R.id.text1).equals("3000.0米"));
        titleRight(list).performClick();
        return open(peisongshezhiActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void deliverySettingsAreKeptAndShownAgain() {
        loggedIn();
        // a fee with cents, which the user leaves as it is
        data().getAsJsonArray("merchants").get(0).getAsJsonObject().addProperty("defaultDeliveryCost", 3.5);
        ActivityController<peisongguanliActivity> controller = Robolectric.buildActivity(peisongguanliActivity.class, new Intent()).setup();
        peisongguanliActivity list = controller.get();
        peisongshezhiActivity edit = openSettings(list);
        assertEquals("50.0", text(edit, R.id.ed2));
        type(edit, R.id.ed1, "4000");
        type(edit, R.id.ed2, "60");
        type(edit, R.id.ed3, "25");
        edit.findViewById(R.id.but1).performClick();
        waitForToast("设置成功");
        assertTrue(edit.isFinishing());
        // Pausing and resuming makes the overview load again. Values come back with one decimal,
        // e.g. 4000 as 4000.0米.
        controller.pause().resume();
        waitFor(() -> text(list, R.id.text1).equals("4000.0米"));
        assertEquals("60.0元", text(list, R.id.text2));
        assertEquals("25.0元", text(list, R.id.text3));
        assertEquals("3.5元", text(list, R.id.text4));
    }

    @Test
    public void aFeeAboveFiveADistanceAboveThePlatformsAndEmptyFieldsAreRefused() {
        loggedIn();
        peisongshezhiActivity edit = openSettings(open(peisongguanliActivity.class, new Intent()));
        // An over-limit value is cleared as soon as it is typed, with a toast. A distance of 5000
        // is accepted as within the limit.
        type(edit, R.id.ed4, "5.5");
        assertEquals("配送费不能大于5元", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(edit, R.id.ed4));
        type(edit, R.id.ed1, "5001");
        assertEquals("配送距离超过最大可配送距离", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(edit, R.id.ed1));
        // With both fields empty, submit refuses the distance first, then the fee.
        edit.findViewById(R.id.but1).performClick();
        assertEquals("请填写最大配送距离", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.ed1, "5000");
        click(edit, R.id.but1);
        assertEquals("请填写配送费", ShadowToast.getTextOfLatestToast());
    }
}
