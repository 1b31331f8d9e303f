/*
 * Exercises coupons, statistics and reviews, checking each screen against what the server returns
 * when asked directly. The helpers lay a list out large enough to bind all its rows at once
 * instead of scrolling, count rows from the adapter, and check an alert's title before confirming
 * it. The coupon tests change which platform coupons the merchant accepts and reload the list. The
 * statistics test compares each chart series with the server's own series for the same type and
 * dateType. The review tests reply to one review and page through the list.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xiandaojiashangjia.myActivity.add_youhuiquan_Activity;
import com.elvora.xiandaojiashangjia.myActivity.pingjiaListActivity;
import com.elvora.xiandaojiashangjia.myActivity.pinglunhuifuActivity;
import com.elvora.xiandaojiashangjia.myActivity.tongjiyingxiao;
import com.elvora.xiandaojiashangjia.myActivity.youhuiquanActivity;
import com.elvora.xiandaojiashangjia.myBean.tongjiBean;
import com.elvora.xiandaojiashangjia.myBean.tongji_dingdan_Bean;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

/** Coupons, statistics, reviews. */
public class MarketingTest extends ServerTest {

    /** Lays the list out so that every row the adapter holds is bound, and returns row i. */
    static View row(RecyclerView list, int i) {
        // Measuring and laying out at 1080 by 20000 px binds every row that fits in that height,
        // so no scrolling or waiting is needed. Row i must lie within that height, or
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static int count(RecyclerView list) {
        // Counts the adapter's items, whether or not they are bound.
        return list.getAdapter().getItemCount();
    }

    static void confirm(String title) {
        // The latest alert's title is checked first, so a confirm for the wrong question fails
        // here.
        assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
    }

    @Test
    public void couponsChosenAndRemovedAreKeptAndShownAgain() {
        loggedIn();
        // The controller is kept so that the screen can later be paused and resumed.
        ActivityController<youhuiquanActivity> screen = Robolectric.buildActivity(youhuiquanActivity.class).setup();
        youhuiquanActivity coupons = screen.get();
        RecyclerView accepted = coupons.findViewById(R.id.myrecycle);
        waitFor(() -> count(accepted) == 2);
        titleRight(coupons).performClick();
        // The add screen is built from the intent the coupon screen started.
        add_youhuiquan_Activity add = open(add_youhuiquan_Activity.class, shadowOf(coupons).getNextStartedActivity());
        RecyclerView platform = add.findViewById(R.id.myrecycle);
        waitFor(() -> count(platform) == 3);    // the expired one is not offered
        // Row 1 is already accepted, so it starts checked. Row 2 is not, and a tap on the row
        // checks it.
        assertTrue(((CheckBox) row(platform, 1).findViewById(R.id.check)).isChecked());
        assertEquals("满100元减20元", text(row(platform, 2), R.id.text1));
        row(platform, 2).performClick();
        click(add.findViewById(R.id.but1));
        waitForToast("保存成功");
        // A successful save finishes the add screen.
        assertTrue(add.isFinishing());

        // Pausing and resuming brings the coupon screen back, and it then lists three accepted
        // coupons.
        screen.pause().resume();
        waitFor(() -> count(accepted) == 3);
        // dell on row 0 removes that coupon once confirmed, leaving 满50元减10元 and the newly added
        // 满100元减20元.
        row(accepted, 0).findViewById(R.id.dell).performClick();
        confirm("确定要删除吗？");
        waitForToast("已删除");
        waitFor(() -> count(accepted) == 2);
        assertEquals("满50元减10元", text(row(accepted, 0), R.id.text1));
        assertEquals("满100元减20元", text(row(accepted, 1), R.id.text1));
    }

    @Test
    public void anEmptyCouponChoiceIsSavedOnlyAfterConfirming() {
        loggedIn();
        youhuiquanActivity coupons = open(youhuiquanActivity.class, new Intent());
        waitFor(() -> count(coupons.findViewById(R.id.myrecycle)) == 2);
        titleRight(coupons).performClick();
        add_youhuiquan_Activity add = open(add_youhuiquan_Activity.class, shadowOf(coupons).getNextStartedActivity());
        RecyclerView platform = add.findViewById(R.id.myrecycle);
        waitFor(() -> count(platform) == 3);
        // Rows 0 and 1 both start checked, so these taps leave nothing chosen, and saving asks
        // first.
        row(platform, 0).performClick();
        row(platform, 1).performClick();
        click(add.findViewById(R.id.but1));
        confirm("您没有选择优惠券，是否保存？");
        waitForToast("保存成功");
        youhuiquanActivity again = open(youhuiquanActivity.class, new Intent());
        // Waiting on the title text gives the screen time to load before the empty count is read.
        waitFor(() -> "添加".equals(titleRight(again).getText().toString()));
        assertEquals(0, count(again.findViewById(R.id.myrecycle)));
    }

    /** The chart holds the series the server computes for this type and dateType, x = position. */
    private static void assertSeries(LineChart chart, String type, String dateType) {
        // The series is asked of the server directly, with the same uid, dateType and type the
        // screen is expected to use.
        tongjiBean expected = RetrofitUtils.getApiUrl().tongji(Utils.getmp("uid", "1001", "dateType", dateType, "type", type)).blockingFirst();
        LineDataSet shown = (LineDataSet) chart.getData().getDataSets().get(0);
        assertEquals(expected.getDataList().size(), shown.getEntryCount());
        for (int i = 0; i < shown.getEntryCount(); i++) {
            // x must equal the index exactly, and y must match within 0.001 because the chart
            // holds floats.
            assertEquals(i, shown.getEntryForIndex(i).getX(), 0);
            assertEquals(expected.getDataList().get(i).getValue(), shown.getEntryForIndex(i).getY(), 0.001);
        }
    }

    private static int points(LineChart chart) {
        // A chart with no data yet counts as zero points, so waitFor can poll before the first
        // load.
        return chart.getData() == null ? 0 : chart.getData().getDataSets().get(0).getEntryCount();
    }

    /** Clicks the tab of the segment bar (每天, 每周, 每月). */
    private static void segment(SegmentTabLayout bar, int position) {
        ((View) bar.getTitleView(position).getParent().getParent()).performClick();
    }

    @Test
    public void theChartAndSummaryShowWhatTheServerComputedFromItsOrders() {
        loggedIn();
        tongjiyingxiao stats = open(tongjiyingxiao.class, new Intent());
        LineChart chart = stats.findViewById(R.id.lineChart);
        // The default view has 24 points, one per hour of today.
        waitFor(() -> points(chart) == 24);
        assertSeries(chart, "1", "1");          // orders per hour today
        // A fixed value at index 11 checks the chart against a known count, not only against the
        // server's own reply.
        assertEquals(3f, chart.getData().getDataSets().get(0).getEntryForIndex(11).getY(), 0);
        SegmentTabLayout range = stats.findViewById(R.id.mytablayout);
        segment(range, 1);
        waitFor(() -> points(chart) == 7);
        assertSeries(chart, "1", "2");          // orders per day, last 7 days
        ((TabLayout) stats.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor(() -> points(chart) == 24);
        assertSeries(chart, "3", "1");          // turnover per hour
        segment(range, 2);
        waitFor(() -> points(chart) == 30);
        assertSeries(chart, "3", "3");          // turnover per day, last 30 days

        // With no range chosen, the summary shows the month's figures as text, compared exactly as
        // the server returns them.
        tongji_dingdan_Bean month = RetrofitUtils.getApiUrl().tongji_dingdan(Utils.getmp("uid", "1001")).blockingFirst();
        assertEquals(month.getMonthlyOrderCount(), text(stats, R.id.text1));
        assertEquals(month.getOrderAmount(), text(stats, R.id.text2));
        // Querying without dates is refused one missing date at a time: the start first, then the
        // end.
        click(stats.findViewById(R.id.but1));
        assertEquals("请选择开始时间", toast());
        LocalDate today = LocalDate.now();
        // The range runs from three days ago through today.
        pickDate(stats.findViewById(R.id.text7), today.minusDays(3));
        click(stats.findViewById(R.id.but1));
        assertEquals("请选择结束时间", toast());
        pickDate(stats.findViewById(R.id.text8), today);
        click(stats.findViewById(R.id.but1));
        tongji_dingdan_Bean days = RetrofitUtils.getApiUrl().tongji_dingdan(Utils.getmp("uid", "1001",
                "beginDate", today.minusDays(3).toString(), "endDate", today.toString())).blockingFirst();
        // The summary is awaited on the turnover text, and the other fields are then checked
        // against the same reply.
        waitFor(() -> days.getOrderAmount().equals(text(stats, R.id.text2)));
        assertEquals(days.getMonthlyOrderCount(), text(stats, R.id.text1));
        assertEquals("新用户浏览数:" + days.getNewcomersViewCount(), text(stats, R.id.text5));
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefusedByTheServer() {
        loggedIn();
        tongjiyingxiao stats = open(tongjiyingxiao.class, new Intent());
        // A start of today and an end of yesterday get past the screen's own checks and are
        // refused by the server.
        pickDate(stats.findViewById(R.id.text7), LocalDate.now());
        pickDate(stats.findViewById(R.id.text8), LocalDate.now().minusDays(1));
        click(stats.findViewById(R.id.but1));
        waitForToast("开始日期不能晚于结束日期");
    }

    @Test
    public void aReplyIsKeptAndShownInTheList() {
        loggedIn();
        pingjiaListActivity reviews = open(pingjiaListActivity.class, new Intent());
        RecyclerView list = reviews.findViewById(R.id.myrecycle);
        waitFor(() -> count(list) == 4);
        // Row 1 has a review text but no merchant reply yet, so its reply line is GONE.
        assertEquals("环境不错，菜量足。", text(row(list, 1), R.id.text4));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.text5).getVisibility());
        row(list, 1).findViewById(R.id.but1).performClick();
        ShadowActivity.IntentForResult started = shadowOf(reviews).getNextStartedActivityForResult();
        // The reply screen is started for a result with request code 100.
        assertEquals(100, started.requestCode);
        pinglunhuifuActivity reply = open(pinglunhuifuActivity.class, started.intent);
        click(reply.findViewById(R.id.but1));
        assertEquals("请输入回复内容", toast());
        type(reply, R.id.ed1, "谢谢，下次多给您加量！");
        click(reply.findViewById(R.id.but1));
        waitForToast("回复成功");
        // A successful reply finishes the screen with RESULT_OK.
        assertTrue(reply.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());

        // The result is delivered by hand to the review list, which then shows four rows again
        // with row 1's reply visible.
        shadowOf(reviews).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor(() -> count(list) == 4 && row(list, 1).findViewById(R.id.text5).getVisibility() == View.VISIBLE);
        assertEquals("商家回复：谢谢，下次多给您加量！", text(row(list, 1), R.id.text5));
    }

    @Test
    public void reviewsAskAgainForAPageThatFailedAndEmptyTheListOnARefresh() {
        loggedIn();
        // Seven extra review rows are copied in on the server before the screen opens, and
        // pagedAfterAFailureAndRefreshed then runs its paging checks on the review list.
        copyRows("reviews", 7);
        pingjiaListActivity reviews = open(pingjiaListActivity.class, new Intent());
        pagedAfterAFailureAndRefreshed(reviews.findViewById(R.id.myrecycle));
    }
}
