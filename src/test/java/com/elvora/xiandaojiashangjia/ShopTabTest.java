/*
 * Drives the merchant app's shop tab and the screens it starts under Robolectric, checking both
 * what each screen shows and what the server keeps. Most tests call loggedIn, build MainActivity
 * through shopTab, act on the fragment's views, wait for a toast or a text, and then build a fresh
 * tab to see the change survive a reload. The main field holds the latest MainActivity controller,
 * and intents started by the tab are read from it right after a click. Order verification runs
 * from a typed code (hexiaoActivity) or a scan result (CaptureActivity) into
 * dingdanxiangxi_hexiao_activity, and verify does the shared checks.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xiandaojiashangjia.myActivity.dingdanxiangxi_hexiao_activity;
import com.elvora.xiandaojiashangjia.myActivity.hexiaoActivity;
import com.elvora.xiandaojiashangjia.myActivity.xiaoxi_list_activity;
import com.elvora.xiandaojiashangjia.myFragment.dianpuguanli_Fragment;
import com.elvora.xiandaojiashangjia.util.Defines;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The shop management tab (MainActivity's first tab) and the screens it opens. */
public class ShopTabTest extends ServerTest {

    /**
     * Controller of the MainActivity that the latest shopTab call built. Each call replaces it, so
     * a test reads started intents from the tab it is currently clicking.
     */
    private ActivityController<MainActivity> main;

    /** The main screen as the logged-in merchant sees it once the merchant info (myinfo) is loaded. */
    private dianpuguanli_Fragment shopTab() {
        // Granting the storage permission is what lets the merchant info load.
        // anEndTimeWithoutABeginTimeIsRefused leaves it out, and there the begin time never loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Defines.PERMISSION_STORAGE);
        // setup() takes the activity through create, start and resume, so the tab fragment exists
        // and has a view.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        dianpuguanli_Fragment tab = fragment(main.get(), dianpuguanli_Fragment.class);
        // The begin-time field shows the placeholder 开始时间 until myinfo arrives. A changed text
        // therefore means the merchant info has loaded, and waiting on it keeps the tests from
        // reading switches too early.
        waitFor(() -> !"开始时间".equals(text(tab, R.id.text1)));
        return tab;
    }

    /**
     * Reads through the fragment's root view. getView is null when the fragment has no view, so
     * only call this on a shown tab.
     */
    private static String text(Fragment tab, int id) {
        return text(tab.getView(), id);
    }

    private static void click(Fragment tab, int id) {
        click(tab.getView(), id);
    }

    /** Opens the verification screen the intent starts, checks it shows the order and verifies it. */
    private static void verify(Intent started, String oid) {
        dingdanxiangxi_hexiao_activity detail = open(dingdanxiangxi_hexiao_activity.class, started);
        // The order id appearing in text10 shows the detail has loaded this order, not just
        // opened.
        waitFor(() -> oid.equals(text(detail, R.id.text10)));
        // Only an order in the 待使用 state is expected to be verifiable.
        assertEquals("待使用", text(detail, R.id.text1));
        // but3 asks for confirmation first; confirm accepts that dialog, and the toast is the
        // server's answer.
        click(detail, R.id.but3);
        confirm();
        waitForToast("已核销！");
        assertTrue(detail.isFinishing());
        // RESULT_OK is what the code-entry screen waits for; verifyAnOrderByItsCode feeds it back
        // with receiveResult.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // the server keeps it: the order opens again as used (dine-in: waiting for a review)
        dingdanxiangxi_hexiao_activity again = open(dingdanxiangxi_hexiao_activity.class, started);
        // Reopening with the same intent reloads the order from the server, so the new state
        // proves the verification was stored.
        waitFor(() -> "待评价".equals(text(again, R.id.text1)));
    }

    @Test
    public void openOrCloseTheShop() {
        loggedIn();
        dianpuguanli_Fragment tab = shopTab();
        // A freshly loaded shop starts open (营业中); one click on setting_yy closes it (已打样).
        assertEquals("营业中", text(tab, R.id.yy_text));
        click(tab, R.id.setting_yy);
        waitFor(() -> "已打样".equals(text(tab, R.id.yy_text)));
        // A new shopTab reloads myinfo, so this shows that the server kept the closed state.
        assertEquals("已打样", text(shopTab(), R.id.yy_text));
    }

    @Test
    public void setOpeningHoursWithTheTimePicker() {
        loggedIn();
        dianpuguanli_Fragment tab = shopTab();
        click(tab, R.id.text1);
        // Clicking text1 opens the begin-time picker, and pick(null, 8, 30) selects 08:30.
        pick(null, 8, 30);
        click(tab, R.id.text2);
        pick(null, 22, 0);
        // The success toast only follows once the end time is chosen, with both times set.
        waitForToast("营业时间设置成功");
        dianpuguanli_Fragment again = shopTab();
        // Times come back zero-padded as HH:mm, so 8:30 shows as 08:30.
        assertEquals("08:30", text(again, R.id.text1));
        assertEquals("22:00", text(again, R.id.text2));
    }

    @Test
    public void anEndTimeWithoutABeginTimeIsRefused() {
        loggedIn();
        // storage/location permission not granted: the merchant info, and with it the begin time, never loads
        MainActivity screen = open(MainActivity.class, new Intent());
        // The tab is taken as the first fragment, because dianpuguanli_Fragment is not awaited
        // here without the loaded info.
        Fragment tab = screen.getSupportFragmentManager().getFragments().get(0);
        click(tab, R.id.text2);
        pick(null, 22, 0);
        // Read with toast() at once rather than waitForToast, so the refusal comes from the screen
        // itself before any server call.
        assertEquals("请先选择开始时间", toast());
    }

    @Test
    public void turnAutomaticAcceptanceOnOrOff() {
        loggedIn();
        dianpuguanli_Fragment tab = shopTab();
        // Automatic acceptance starts off (关) for this merchant, and one click turns it on.
        assertEquals("关", text(tab, R.id.kaiguantext));
        click(tab, R.id.kaiguan);
        waitForToast("设置成功");
        assertEquals("开", text(tab, R.id.kaiguantext));
        assertEquals("开", text(shopTab(), R.id.kaiguantext));
    }

    @Test
    public void turnInvoiceSupportOnOrOff() {
        loggedIn();
        dianpuguanli_Fragment tab = shopTab();
        // Invoice support starts on (开), the opposite of acceptance, so here the click turns it
        // off.
        assertEquals("开", text(tab, R.id.kaipiaokaiguantext));
        click(tab, R.id.kaipiaokaiguan);
        waitForToast("设置成功");
        assertEquals("关", text(tab, R.id.kaipiaokaiguantext));
        assertEquals("关", text(shopTab(), R.id.kaipiaokaiguantext));
    }

    @Test
    public void verifyAnOrderByItsCode() {
        loggedIn();
        dianpuguanli_Fragment tab = shopTab();
        click(tab, R.id.llView1);
        // llView1 starts the code-entry screen with a plain startActivity, read from the main
        // activity's shadow.
        hexiaoActivity input = open(hexiaoActivity.class, shadowOf(main.get()).getNextStartedActivity());
        type(input, R.id.ed1, "202405201005300004");
        // Typing the full 18-digit code is enough to start the detail screen for a result; no
        // button is pressed.
        Intent started = shadowOf(input).getNextStartedActivityForResult().intent;
        verify(started, "202405201005300004");
        // Handing RESULT_OK back to the code-entry screen makes it finish.
        shadowOf(input).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(input.isFinishing());
    }

    @Test
    public void aShortCodeOpensNothingAndUnknownOrUnusableOrdersAreRefused() {
        loggedIn();
        hexiaoActivity input = open(hexiaoActivity.class, new Intent());
        EditText code = input.findViewById(R.id.ed1);
        // 20240520100530000 has 17 digits, one short, so no screen is started.
        code.setText("20240520100530000");
        assertNull(shadowOf(input).getNextStartedActivityForResult());
        // An 18-digit code starts the detail screen even for an order the server does not know.
        code.setText("202405209999999999");
        dingdanxiangxi_hexiao_activity unknown = open(dingdanxiangxi_hexiao_activity.class,
                shadowOf(input).getNextStartedActivityForResult().intent);
        waitForToast("订单不存在");
        // On 订单不存在 the detail screen closes itself.
        assertTrue(unknown.isFinishing());
        // a new order (not yet accepted) cannot be verified
        dingdanxiangxi_hexiao_activity fresh = open(dingdanxiangxi_hexiao_activity.class,
                new Intent().putExtra("oid", "202405201130150001"));
        // 202405201130150001 is still 待接单, which the server refuses to verify.
        waitFor(() -> "待接单".equals(text(fresh, R.id.text1)));
        fresh.findViewById(R.id.but3).performClick();
        confirm();
        waitForToast("订单状态不可核销");
        // A refused verification leaves the detail screen open.
        assertFalse(fresh.isFinishing());
    }

    @Test
    public void verifyAnOrderByScanningItsCode() {
        loggedIn();
        dianpuguanli_Fragment tab = shopTab();
        click(tab, R.id.sys);
        // sys starts the scanner for a result, and the next assertion checks that it is
        // CaptureActivity.
        Intent scan = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // the camera screen (a device) answers as zxing-lite's CaptureActivity does
        shadowOf(main.get()).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, "xdj/ts/id=202405201005300004"));
        // The scanned text carries the order id after id=, and the main activity opens the detail
        // screen directly (not for a result) for that id.
        verify(shadowOf(main.get()).getNextStartedActivity(), "202405201005300004");
    }

    @Test
    public void aNoticeInTheMessageListOpensItsPage() throws Exception {
        loggedIn();
        xiaoxi_list_activity list = open(xiaoxi_list_activity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.myrecycle);
        // The message list holds five rows once loaded.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // getChildCount covers only the laid-out rows, so the notice must be among the rows on
        // screen.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text(rows.getChildAt(i), R.id.text3).equals("平台规则更新(配送费规则调整)"))
                click(rows.getChildAt(i));
        // The page opened from the notice row shows the notice's HTML content.
        assertTrue(webPage(list).contains("<h3>配送费规则调整</h3>"));
    }

    @Test
    public void messagesAskAgainForAPageThatFailedAndEmptyTheListOnARefresh() {
        loggedIn();
        copyRows("messages", 6);
        xiaoxi_list_activity list = open(xiaoxi_list_activity.class, new Intent());
        // The shared helper covers the failed-page retry and the refresh that empties the list.
        pagedAfterAFailureAndRefreshed(list.findViewById(R.id.myrecycle));
    }

    @Test
    public void readAndClearMessages() {
        loggedIn();
        dianpuguanli_Fragment tab = shopTab();
        View messages = tab.getView().findViewById(R.id.messImage);
        // The unread badge is the second child of the bell image's parent, so this lookup depends
        // on that layout order.
        TextView badge = (TextView) ((ViewGroup) messages.getParent()).getChildAt(1);
        // Three unread messages at the start; the badge must be both visible and show 3.
        waitFor(() -> badge.isShown() && "3".equals(badge.getText().toString()));
        click(tab, R.id.messImage);
        xiaoxi_list_activity list = open(xiaoxi_list_activity.class, shadowOf(main.get()).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.myrecycle);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // the list marks them read (duxiaoxi): back on the tab the badge is gone
        waitFor(() -> !ShadowLog.getLogsForTag("测试").isEmpty());
        // Pausing and resuming the main activity makes the tab reload its unread count, which is
        // now zero.
        main.pause().resume();
        waitFor(() -> !badge.isShown());
        // 清空 in the title bar, confirmed
        ViewGroup titlebar = list.findViewById(R.id.titlebar);
        // 清空 has no id, so the title bar is searched for a TextView with that text.
        for (int i = 0; i < titlebar.getChildCount(); i++)
            if (titlebar.getChildAt(i) instanceof TextView && "清空".equals(((TextView) titlebar.getChildAt(i)).getText().toString()))
                titlebar.getChildAt(i).performClick();
        confirm();
        waitForToast("消息已清空");
        xiaoxi_list_activity again = open(xiaoxi_list_activity.class, new Intent());
        // A new list shows the empty-list tip and has no rows, which proves the server deleted the
        // messages.
        waitFor(() -> again.findViewById(R.id.lay_lv_loading_tips_null_tv).isShown());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.myrecycle)).getAdapter().getItemCount());
    }
}
