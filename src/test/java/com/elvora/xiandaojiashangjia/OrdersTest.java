/*
 * Exercises the order management tab of MainActivity, and the screens it opens, against the seeded
 * backend data that ServerTest serves. Tests may first change that data with copyOrder, then open
 * the tab with orderTab, which also stores the main activity so that started intents can be read
 * from it. Tab titles carry per-status counts, so most steps wait for the joined title text to
 * reach the expected counts after each action. Rows are found by their shown pickup number among
 * the list's attached children, which is why the class asks for a tall screen.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvora.xiandaojiashangjia.myActivity.dingdan_xiangxi_Activity;
import com.elvora.xiandaojiashangjia.myActivity.dingdanguanli_tangshi_Activity;
import com.elvora.xiandaojiashangjia.myFragment.dingdanguanli_Fragment;
import com.elvora.xiandaojiashangjia.util.Defines;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

// tall enough for a whole page of rows, so a pull-up reaches the list's end
@Config(qualifiers = "h3000dp")
public class OrdersTest extends ServerTest {

    /**
     * Set by orderTab. Tests read started activities from it and deliver results through it, so it
     * is valid only after orderTab has run.
     */
    private MainActivity main;

    /** The order tab of the main screen, opened by its tab (permissions granted, so the shop info loads). */
    private View orderTab() {
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Defines.PERMISSION_STORAGE);
        main = open(MainActivity.class, new Intent());
        showTab(main, 1);
        return fragment(main, dingdanguanli_Fragment.class).getView();
    }

    private static String tabs(View page) {
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // Joins the tab titles with single spaces, e.g. "未接单(3) 进行中(5) 已完成(7) 退款(3)", so one
        // string comparison checks every count.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++)
            s.append(tabs.getTabAt(i).getText()).append(' ');
        return s.toString().trim();
    }

    private static void waitForTabs(View page, String text) {
        waitFor(() -> tabs(page).equals(text));
    }

    /** Shows tab i and returns its list. */
    private static RecyclerView list(View page, int i) {
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(i).view.performClick();
        ViewPager pager = page.findViewById(R.id.frag_page);
        // The pager's adapter gives the fragment at position i, and its list is read only once
        // that fragment has a view.
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        waitFor(() -> tab.getView() != null);
        return tab.getView().findViewById(R.id.myrecycle);
    }

    /** The row whose pickup number is shown as number ("#6"). */
    private static View row(RecyclerView list, String number) {
        View row = listed(list, number);
        if (row == null)
            throw new AssertionError(number + " not listed");
        return row;
    }

    /** The row whose pickup number is shown as number, or null while it is not listed. */
    private static View listed(RecyclerView list, String number) {
        // Calls pause() before scanning. Only attached children are searched, so a row outside the
        // laid-out area counts as not listed.
        pause();
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i), R.id.text1).equals(number))
                return list.getChildAt(i);
        return null;
    }

    /** Clicks a button that asks first, and confirms. */
    private static void confirm(View button) {
        click(button);
        confirm();
    }

    /**
     * Adds copies of a seeded order to the backend under new ids, with the given fields changed;
     * the first copy gets pickup number 118 (100 + the 18 seeded orders).
     */
    private void copyOrder(String id, int copies, String... fields) throws Exception {
        // data() holds the backend's JSON. Changes must be made before orderTab so that the screen
        // loads them.
        JsonArray orders = data().getAsJsonArray("orders");
        JsonObject seed = null;
        for (int i = 0; i < orders.size(); i++)
            if (orders.get(i).getAsJsonObject().get("id").getAsString().equals(id))
                seed = orders.get(i).getAsJsonObject();
        for (int i = 0; i < copies; i++) {
            JsonObject copy = seed.deepCopy();
            // The id and number come from the growing array size. From 18 orders, the first copy
            // gets id suffix 9018 and number 118, the next 9019 and 119. The fields are name/value
            // pairs, added as strings.
            copy.addProperty("id", id.substring(0, 14) + (9000 + orders.size()));
            copy.addProperty("number", 100 + orders.size());
            for (int k = 0; k < fields.length; k += 2)
                copy.addProperty(fields[k], fields[k + 1]);
            orders.add(copy);
        }
    }

    @Test
    public void orderTabsWithCountsPagedAndSearched() throws Exception {
        // 13 finished orders: two pages of 10
        copyOrder("202405191200100009", 6, "placeDate", "2020-01-01 12:00:00");
        View page = orderTab();
        // The six copies join the 7 seeded finished orders, which gives the 13.
        waitForTabs(page, "未接单(3) 进行中(5) 已完成(13) 退款(3)");
        RecyclerView done = list(page, 2);
        // The first load shows a page of 10. A pull up loads the other 3, the next pull finds
        // none, and a pull down refreshes back to the first page.
        waitFor(() -> done.getAdapter().getItemCount() == 10);
        pull(done, -400);
        waitFor(() -> done.getAdapter().getItemCount() == 13);
        pull(done, -400);
        waitForToast("没有更多了");
        pull(done, 400);
        waitFor(() -> done.getAdapter().getItemCount() == 10);

        // yesterday and the day before: the seed's 5 finished orders of those days
        pickDate(page.findViewById(R.id.text1), LocalDate.now().minusDays(2));
        pickDate(page.findViewById(R.id.text2), LocalDate.now().minusDays(1));
        click(page, R.id.but1);
        waitForTabs(page, "未接单(3) 进行中(5) 已完成(5) 退款(3)");
        assertEquals(5, done.getAdapter().getItemCount());

        EditText phone = page.findViewById(R.id.ed1);
        phone.setText("13900000002");
        click(page, R.id.but2);
        waitForTabs(page, "未接单(3) 进行中(5) 已完成(1) 退款(3)");
        // The phone search leaves one finished order, shown as #20.
        row(done, "#20");
        phone.setText("");
        // Clearing the phone field alone restores the unfiltered counts, with no button press.
        waitForTabs(page, "未接单(3) 进行中(5) 已完成(13) 退款(3)");
    }

    @Test
    public void dineInOrders() {
        View page = orderTab();
        View ts = page.findViewById(R.id.ts);
        // The dine-in entry becomes visible only once the shop info has loaded.
        waitFor(() -> ts.getVisibility() == View.VISIBLE);
        click(ts);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(dingdanguanli_tangshi_Activity.class.getName(), started.getComponent().getClassName());
        // The screen is built with a controller rather than open, so that the same screen can be
        // recreated below.
        ActivityController<dingdanguanli_tangshi_Activity> dineIn = Robolectric.buildActivity(dingdanguanli_tangshi_Activity.class, started).setup();
        View content = dineIn.get().findViewById(android.R.id.content);
        waitForTabs(content, "进行中(1) 已完成(2) 退款(0)");
        RecyclerView doing = list(content, 0);
        // For a dine-in row, text3 shows the dine-in label.
        assertEquals("堂食", text(row(doing, "#4"), R.id.text3));

        // recreated (rotation), the screen still searches the list it shows
        View again = dineIn.recreate().get().findViewById(android.R.id.content);
        waitForTabs(again, "进行中(1) 已完成(2) 退款(0)");
        ((EditText) again.findViewById(R.id.ed1)).setText("13000000000");
        click(again, R.id.but2);
        // The search made after recreation still filters the shown lists: in progress drops to 0.
        waitForTabs(again, "进行中(0) 已完成(2) 退款(0)");
    }

    @Test
    public void acceptOrRejectANewOrder() {
        View page = orderTab();
        waitForTabs(page, "未接单(3) 进行中(5) 已完成(7) 退款(3)");
        RecyclerView fresh = list(page, 0);
        waitFor(() -> fresh.getAdapter().getItemCount() == 3);
        // Accepting #1 moves it from pending to in progress. Rejecting #3 moves it to finished,
        // with the rejected status in text2.
        confirm(row(fresh, "#1").findViewById(R.id.but1));
        waitForToast("接单成功");
        waitForTabs(page, "未接单(2) 进行中(6) 已完成(7) 退款(3)");
        confirm(row(fresh, "#3").findViewById(R.id.but2));
        waitForToast("已拒绝接单");
        waitForTabs(page, "未接单(1) 进行中(6) 已完成(8) 退款(3)");
        RecyclerView done = list(page, 2);
        assertEquals("已拒单", text(row(done, "#3"), R.id.text2));
    }

    @Test
    public void markAnOrdersMealReady() {
        View page = orderTab();
        RecyclerView doing = list(page, 1);
        waitFor(() -> doing.getAdapter().getItemCount() == 5);
        row(doing, "#6").performClick();
        // The row starts the detail screen for a result, and that intent is opened here.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        dingdan_xiangxi_Activity detail = open(dingdan_xiangxi_Activity.class, started);
        View d = detail.findViewById(android.R.id.content);
        // line2 holds but6. It is shown while the meal is not ready and hidden once the meal is
        // marked ready.
        waitFor(() -> d.findViewById(R.id.line2).getVisibility() == View.VISIBLE);
        assertEquals("未出餐", text(d, R.id.text_cc));
        confirm(d.findViewById(R.id.but6));
        waitForToast("出餐成功");
        // Once the meal is marked ready, text_cc shows the ready status followed by a space and
        // further text.
        waitFor(() -> text(d, R.id.text_cc).startsWith("已出餐 "));
        assertEquals(View.GONE, d.findViewById(R.id.line2).getVisibility());
        // back on the list, which reloads on the detail's RESULT_OK
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The detail was opened outside main's stack, so its result is delivered to main by hand,
        // which makes the list reload.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> listed(doing, "#6") != null && listed(doing, "#6").findViewById(R.id.text8).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(doing, "#6").findViewById(R.id.but3).getVisibility());
    }

    @Test
    public void approveOrRefuseARefund() throws Exception {
        // a second refund under review, #118
        copyOrder("202405191810450015", 1);
        View page = orderTab();
        waitForTabs(page, "未接单(3) 进行中(5) 已完成(7) 退款(4)");
        RecyclerView refunds = list(page, 3);
        // but4 approves a refund and but5 refuses one. Each row's status text updates in place.
        confirm(row(refunds, "#18").findViewById(R.id.but4));
        waitForToast("已同意退款");
        waitFor(() -> listed(refunds, "#18") != null && text(listed(refunds, "#18"), R.id.text2).equals("退款审核通过"));
        confirm(row(refunds, "#118").findViewById(R.id.but5));
        waitForToast("已拒绝退款");
        waitFor(() -> listed(refunds, "#118") != null && text(listed(refunds, "#118"), R.id.text2).equals("退款审核未通过"));
    }

    @Test
    public void orderDetail() {
        View page = orderTab();
        RecyclerView doing = list(page, 1);
        waitFor(() -> doing.getAdapter().getItemCount() == 5);
        row(doing, "#7").performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        dingdan_xiangxi_Activity detail = open(dingdan_xiangxi_Activity.class, started);
        View d = detail.findViewById(android.R.id.content);
        // Order #7 is waiting for its rider, and the detail shows the customer and rider names and
        // one item.
        waitFor(() -> text(d, R.id.text1).equals("骑手待取餐"));
        assertEquals("赵先生", text(d, R.id.text2));
        assertEquals("李骑手", text(d, R.id.text4));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.myrecycle)).getAdapter().getItemCount());
        // None of these sections are shown for this order's state.
        for (int id : new int[]{R.id.line1, R.id.line2, R.id.line3, R.id.line5})
            assertEquals(View.GONE, d.findViewById(id).getVisibility());
        // but1 and but2 each open the dialler as ACTION_DIAL with a tel: URI, on two different
        // numbers.
        click(d, R.id.but1);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000004", dial.getDataString());
        click(d, R.id.but2);
        assertEquals("tel:13700000001", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSearchNeedsBothDatesOrAPhone() {
        View page = orderTab();
        // The date search without both dates, and the phone search with an empty field, are each
        // refused with a toast.
        page.findViewById(R.id.but1).performClick();
        waitForToast("请选择开始和结束时间");
        click(page, R.id.but2);
        waitForToast("请输入手机号");
    }

    @Test
    public void theServersRefusalsAreShown() {
        View page = orderTab();
        RecyclerView fresh = list(page, 0);
        waitFor(() -> fresh.getAdapter().getItemCount() == 3);
        // accepted meanwhile on another device: the row is stale
        RetrofitUtils.getApiUrl().jiedan(Utils.getmp("uid", "1001", "oid", "202405201130150001")).blockingFirst();
        confirm(row(fresh, "#1").findViewById(R.id.but1));
        waitForToast("该订单不是待接单状态");

        // For an order id absent from the data, the detail shows the not-found toast and finishes.
        Intent other = new Intent().putExtra("oid", "202405201130159999");
        dingdan_xiangxi_Activity detail = open(dingdan_xiangxi_Activity.class, other);
        waitForToast("订单不存在");
        assertTrue(detail.isFinishing());
    }
}
