/*
 * Exercises the merchant wallet: both balances, withdrawals to Alipay, bank card and WeChat, the
 * withdrawal and income records with paging and date filters, and the platform reward lists. A
 * withdrawal test opens the screen through the wallet's but1 (openWithdrawal) and fills the amount
 * field jine on tixian_Activity. It then fills the channel fragment's fields, submits with that
 * fragment's but1, and reopens the wallet with assertBalance to see what the server deducted. The
 * list tests wait for adapter counts, scroll with toEnd and load more with pullUp, a made-up drag
 * on refresh_lay.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xiandaojiashangjia.myActivity.pingtaijiangliActivity;
import com.elvora.xiandaojiashangjia.myActivity.shouyijilu;
import com.elvora.xiandaojiashangjia.myActivity.tixian_Activity;
import com.elvora.xiandaojiashangjia.myActivity.tixianjiluActivity;
import com.elvora.xiandaojiashangjia.myActivity.wodeqianbao_Activity;
import com.elvora.xiandaojiashangjia.myFragment.pingtaijiangli_Fragment1;
import com.elvora.xiandaojiashangjia.myFragment.pingtaijiangli_Fragment2;
import com.elvora.xiandaojiashangjia.myFragment.tixianjilu_fragment1;
import com.elvora.xiandaojiashangjia.myFragment.tixianjilu_fragment2;
import com.elvora.xiandaojiashangjia.myFragment.weixin_tixian_fragment;
import com.elvora.xiandaojiashangjia.myFragment.yinhangka_tixian_fragment;
import com.elvora.xiandaojiashangjia.myFragment.zhifubao_tixian_fragment;
import com.elvora.xiandaojiashangjia.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

/** Wallet, withdrawals, withdrawal and income records, platform rewards. */
public class WalletTest extends ServerTest {

    /**
     * Fragment version of type, which sets the text directly so any TextWatcher still fires.
     * requireView throws IllegalStateException if the fragment has no view yet.
     */
    private static void type(Fragment f, int id, String value) {
        ((EditText) f.requireView().findViewById(id)).setText(value);
    }

    /**
     * Every list fragment used here keeps its rows in a RecyclerView with the id myrecycle.
     */
    private static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.myrecycle);
    }

    /** A text of a shown row of the list. */
    private static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so far rows
        // need toEnd first or this throws a NullPointerException.
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** The withdrawal screen as the wallet's "withdraw sales balance" button opens it. */
    private tixian_Activity openWithdrawal() {
        wodeqianbao_Activity wallet = open(wodeqianbao_Activity.class, new Intent());
        // The activity is clicked through its decor view, because the shared click helper takes a
        // View.
        click(wallet.getWindow().getDecorView(), R.id.but1);
        // The intent the wallet started is the one that opens the screen, so whatever the wallet
        // puts in it (such as which balance to use) comes along.
        return open(tixian_Activity.class, shadowOf(wallet).getNextStartedActivity());
    }

    /** Shows the n-th channel tab (支付宝, 银行卡, 微信) by clicking it. */
    private static void tab(tixian_Activity screen, int n) {
        // The first child of mytablayout holds one view per tab, in the order the javadoc gives,
        // so n is a position in that strip.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.mytablayout)).getChildAt(0);
        tabs.getChildAt(n).performClick();
        // Idling the main looper runs the tab switch, so the chosen fragment is shown before the
        // caller looks it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills the Alipay tab, which is the one shown first, and submits without waiting. Callers
     * wait for the toast themselves and use the returned screen to check isFinishing.
     */
    private tixian_Activity alipay(String amount, String password) {
        tixian_Activity screen = openWithdrawal();
        zhifubao_tixian_fragment alipay = fragment(screen, zhifubao_tixian_fragment.class);
        // The amount lives on the activity (jine), not in the fragment, so it is shared by all
        // three channel tabs.
        screen.jine.setText(amount);
        type(alipay, R.id.ed1, "张三");
        type(alipay, R.id.ed2, "zhangsan@example.com");
        type(alipay, R.id.ed3, password);
        click(alipay.requireView(), R.id.but1);
        return screen;
    }

    /** Waits until a freshly opened wallet shows this sales balance. */
    private void assertBalance(String balance) {
        wodeqianbao_Activity wallet = open(wodeqianbao_Activity.class, new Intent());
        // The balance arrives asynchronously, so the test waits for the exact text rather than
        // reading it once.
        waitFor(() -> text(wallet, R.id.text1).equals(balance));
    }

    private static void toEnd(RecyclerView rows) {
        // Jumps to the last row the adapter holds.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // canScrollVertically(1) turns false once the list can scroll no further down, meaning the
        // jump has been laid out.
        waitFor(() -> !rows.canScrollVertically(1));
    }

    /** Pulls the list up past the load-more trigger, as a finger at its end does. */
    private static void pullUp(Fragment f) {
        View layout = f.requireView().findViewById(R.id.refresh_lay);
        // Every event uses the same down time t, so the views see them as a single gesture.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The drag starts 10 px above the bottom edge, in the middle of the width.
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of 100 px upward, 20 ms apart. With a height of 800 the finger goes 790, 690,
        // 590, 490, 390.
        for (int i = 1; i <= 4; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 100, 0));
        // Released 400 px above the start after 100 ms, far enough to pass the load-more trigger.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void walletShowsBothBalances() {
        loggedIn();
        wodeqianbao_Activity wallet = open(wodeqianbao_Activity.class, new Intent());
        // Sales balance is 1268.5 and the second balance (text2) is 36.8.
        waitFor(() -> text(wallet, R.id.text1).equals("1268.5"));
        assertEquals("36.8", text(wallet, R.id.text2));
    }

    @Test
    public void withdrawToAlipay() {
        loggedIn();
        tixian_Activity screen = alipay("100", "123456");
        waitForToast("提交成功，请等待审核");
        assertTrue(screen.isFinishing());
        // 1268.5 − 100 = 1168.5: a pending withdrawal is already deducted.
        assertBalance("1168.5");
        // the next withdrawal starts with the same Alipay details
        tixian_Activity again = openWithdrawal();
        // A new withdrawal screen comes prefilled with the Alipay account used last.
        assertEquals("zhangsan@example.com", text(fragment(again, zhifubao_tixian_fragment.class).requireView(), R.id.ed2));
    }

    @Test
    public void withdrawToBankCard() {
        loggedIn();
        wodeqianbao_Activity wallet = open(wodeqianbao_Activity.class, new Intent());
        click(wallet.getWindow().getDecorView(), R.id.but1);
        // turned (recreated) first, the screen still withdraws from the sales balance
        tixian_Activity screen = Robolectric.buildActivity(tixian_Activity.class, shadowOf(wallet).getNextStartedActivity()).setup().recreate().get();
        tab(screen, 1);
        yinhangka_tixian_fragment card = fragment(screen, yinhangka_tixian_fragment.class);
        // Clicking tab 1 must make the bank-card fragment visible, not just attach it.
        assertTrue(card.isVisible());
        screen.jine.setText("68.5");
        type(card, R.id.ed1, "张三");
        type(card, R.id.ed2, "6222020200001234567");
        // ed22 is the bank branch field, which only the bank-card tab has.
        type(card, R.id.ed22, "工商银行西湖支行");
        type(card, R.id.ed3, "123456");
        click(card.requireView(), R.id.but1);
        waitForToast("提交成功，请等待审核");
        assertTrue(screen.isFinishing());
        // 1268.5 − 68.5 = 1200.0.
        assertBalance("1200.0");
    }

    @Test
    public void weChatWithdrawalIsRefusedWithoutAuthorisation() {
        loggedIn();
        tixian_Activity screen = openWithdrawal();
        tab(screen, 2);
        weixin_tixian_fragment weixin = fragment(screen, weixin_tixian_fragment.class);
        screen.jine.setText("100");
        // text1 starts WeChat authorisation, which fails with the 授权失败 toast.
        click(weixin.requireView(), R.id.text1);
        waitForToast("授权失败：微信授权服务不可用");
        click(weixin.requireView(), R.id.but1);
        // Without authorisation, but1 is refused on the screen itself (read at once with toast()),
        // and nothing is sent.
        assertEquals("请先微信授权", toast());
        assertFalse(screen.isFinishing());
        // The refused withdrawal leaves the sales balance untouched.
        assertBalance("1268.5");
    }

    @Test
    public void withdrawalRecordsArePagedAndShowANewWithdrawal() {
        loggedIn();
        alipay("100", "123456");
        waitForToast("提交成功，请等待审核");
        // nine more through the app's API client, for a second page of sales withdrawals
        for (int i = 0; i < 9; i++)
            RetrofitUtils.getApiUrl().tixian(Utils.getmp("uid", "1001", "type", "1", "value", "1", "withdrawChannel", "1",
                    "accountName", "张三", "account", "zhangsan@example.com", "payPassword", "123456")).blockingFirst();
        // The API calls above run blockingFirst, so all ten withdrawals exist before the records
        // open.
        tixianjiluActivity records = open(tixianjiluActivity.class, new Intent());
        tixianjilu_fragment1 sales = fragment(records, tixianjilu_fragment1.class);
        tixianjilu_fragment2 bonus = fragment(records, tixianjilu_fragment2.class);
        // The sales list shows a first page of 10, and the bonus list has 2 records.
        waitFor(() -> list(sales).getAdapter().getItemCount() == 10 && list(bonus).getAdapter().getItemCount() == 2);
        assertEquals("609.0", text(sales.requireView(), R.id.text1));
        assertEquals("20.0", text(bonus.requireView(), R.id.text1));

        RecyclerView rows = list(sales);
        toEnd(rows);
        // Rows come newest first: the nine value-1 withdrawals fill positions 0 to 8, so the 100
        // withdrawn through the screen is position 9.
        assertEquals("支付宝", row(rows, 9, R.id.text1));
        assertEquals("审核中", row(rows, 9, R.id.text11));
        assertEquals("￥100.00", row(rows, 9, R.id.text2));
        // a load-more that failed is asked for again
        loadMoreAfterAFailure(rows);
        // 12 = the first page of 10 plus the 2 older records on the next page.
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        toEnd(rows);
        pullUp(sales);
        // Pulling again at the end gets the 没有更多了 toast, since no further page exists.
        waitForToast("没有更多了");
        refreshAndScroll(rows);
        // A refresh drops the loaded pages and reloads only the first 10.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void incomeRecordsFilteredByDate() {
        loggedIn();
        shouyijilu screen = open(shouyijilu.class, new Intent());
        RecyclerView rows = screen.findViewById(R.id.myrecycle);
        // Unfiltered, the income list has 7 rows totalling 546.00.
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        assertEquals("546.00", text(screen, R.id.text1));
        LocalDate today = LocalDate.now();
        pickDate(screen.findViewById(R.id.starttime), today.minusDays(3));
        // one day alone reloads the whole list
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        pickDate(screen.findViewById(R.id.endtime), today.minusDays(2));
        // The end field shows the date as yyyy-MM-dd, the same form LocalDate.toString gives.
        assertEquals(today.minusDays(2).toString(), text(screen, R.id.endtime));
        // Between 3 and 2 days ago, 3 rows remain with a total of 140.00.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("140.00", text(screen, R.id.text1));
        // Outgoing entries show with a minus sign, such as ￥-300.0.
        assertEquals("￥-300.0", row(rows, 1, R.id.text2));
    }

    @Test
    public void incomeRecordsAskAgainForAPageThatFailedAndEmptyTheListOnARefresh() {
        loggedIn();
        // Adds income rows so the list runs past one page for the shared paging helper.
        copyRows("incomes", 4);
        shouyijilu screen = open(shouyijilu.class, new Intent());
        pagedAfterAFailureAndRefreshed(screen.findViewById(R.id.myrecycle));
    }

    @Test
    public void platformRewardsSeedsAndHarvest() {
        loggedIn();
        pingtaijiangliActivity screen = open(pingtaijiangliActivity.class, new Intent());
        pingtaijiangli_Fragment1 seeds = fragment(screen, pingtaijiangli_Fragment1.class);
        pingtaijiangli_Fragment2 harvest = fragment(screen, pingtaijiangli_Fragment2.class);
        // The seeds list has 3 members and the harvest list has 4 earnings.
        waitFor(() -> list(seeds).getAdapter().getItemCount() == 3 && list(harvest).getAdapter().getItemCount() == 4);
        assertEquals("3", text(seeds.requireView(), R.id.text2));
        // text2 of the harvest page is the earnings total, 9.7; each row shows one gain, such as
        // +1.20.
        assertEquals("9.7", text(harvest.requireView(), R.id.text2));
        assertEquals("收成+ ￥1.20", row(list(harvest), 0, R.id.text2));

        // a query needs both days
        View page = seeds.requireView();
        click(page, R.id.but1);
        // Checks go in order: the start date first, then the end date.
        assertEquals("请选择开始时间", toast());
        LocalDate today = LocalDate.now();
        pickDate(page.findViewById(R.id.time1), today.minusDays(12));
        click(page, R.id.but1);
        assertEquals("请选择结束时间", toast());
        pickDate(page.findViewById(R.id.time2), today.minusDays(3));
        click(page, R.id.but1);
        // Only 2 of the 3 members fall between 12 and 3 days ago.
        waitFor(() -> list(seeds).getAdapter().getItemCount() == 2);
    }

    @Test
    public void rewardListsAskAgainForAPageThatFailedAndEmptyOnARefresh() {
        loggedIn();
        copyRows("members", 8);
        copyRows("shareEarnings", 7);
        pingtaijiangliActivity screen = open(pingtaijiangliActivity.class, new Intent());
        pingtaijiangli_Fragment1 seeds = fragment(screen, pingtaijiangli_Fragment1.class);
        pingtaijiangli_Fragment2 harvest = fragment(screen, pingtaijiangli_Fragment2.class);
        // After the copied rows, both lists show a first page of 10.
        waitFor(() -> list(seeds).getAdapter().getItemCount() == 10 && list(harvest).getAdapter().getItemCount() == 10);
        loadMoreAfterAFailure(list(seeds));
        // The retried load-more adds the one remaining member, for 11.
        waitFor(() -> list(seeds).getAdapter().getItemCount() == 11);
        refreshAndScroll(list(seeds));
        // A refresh goes back to the first page of 10, and the harvest list below behaves the same
        // way.
        waitFor(() -> list(seeds).getAdapter().getItemCount() == 10);
        refreshAndScroll(list(harvest));
        waitFor(() -> list(harvest).getAdapter().getItemCount() == 10);
    }

    @Test
    public void withdrawalInputChecks() {
        loggedIn();
        tixian_Activity screen = openWithdrawal();
        View alipay = fragment(screen, zhifubao_tixian_fragment.class).requireView();
        // The Alipay checks run in order: amount, then name, then account. Each press stops at the
        // first empty field.
        click(alipay, R.id.but1);
        assertEquals("请输入金额", toast());
        screen.jine.setText("10");
        click(alipay, R.id.but1);
        assertEquals("请输入姓名", toast());
        ((EditText) alipay.findViewById(R.id.ed1)).setText("张三");
        click(alipay, R.id.but1);
        assertEquals("请输入支付宝账号", toast());

        // The amount 10 stays in jine on the activity, so the bank-card checks get past it to the
        // tab's own fields.
        tab(screen, 1);
        yinhangka_tixian_fragment card = fragment(screen, yinhangka_tixian_fragment.class);
        type(card, R.id.ed1, "张三");
        click(card.requireView(), R.id.but1);
        // The bank-card tab checks the card number and then the bank, each after the name.
        assertEquals("请输入银行卡号", toast());
        type(card, R.id.ed2, "6222020200001234567");
        click(card.requireView(), R.id.but1);
        assertEquals("请输入开户行", toast());
    }

    @Test
    public void theServerRefusesTooLargeAnAmountAndAWrongPassword() {
        loggedIn();
        // 1268.51 is one cent more than the 1268.5 balance, so the server answers 余额不足.
        tixian_Activity screen = alipay("1268.51", "123456");
        waitForToast("余额不足");
        assertFalse(screen.isFinishing());
        // alipay() opens a new screen each time. Here the amount is fine and only the password
        // 654321 is wrong.
        screen = alipay("100", "654321");
        waitForToast("提现密码错误");
        assertFalse(screen.isFinishing());
        // Neither refused request changed the balance.
        assertBalance("1268.5");
    }
}
