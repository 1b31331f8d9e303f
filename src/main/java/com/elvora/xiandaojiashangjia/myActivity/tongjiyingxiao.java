/*
 * Shows order and sales statistics as a summary block and a line chart. Requests go through
 * mPresenter.urldata, which is passed the strings "tj_re" and "da_Re"; these match the methods
 * here that take the returned beans. type (top tab position plus one) and dateType (period tab
 * position plus one) drive the chart request. The date pickers only store a range, which is sent
 * for the summary when but1 is pressed. Either tab change clears that range and reloads the chart.
 * dataList is shared between da_Re and the x-axis formatter, which maps a point index back to its
 * time label.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.tongjiBean;
import com.elvora.xiandaojiashangjia.myBean.tongji_data_Bean;
import com.elvora.xiandaojiashangjia.myBean.tongji_dingdan_Bean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class tongjiyingxiao extends BaseActivity {
    /**
     * Statistic kind from 1 to 3; initData starts it at 1 and tab changes set it to the top tab
     * position plus one.
     */
    private int type;
    /**
     * Period granularity from 1 to 3, taken from the segmented tab position plus one and reset to
     * 1 on any top tab change.
     */
    private int dateType;
    /**
     * Both are null until picked and are then held in yyyy-MM-dd form. loadtitle sends them only
     * when both are non-empty.
     */
    private String beginDate, endDate;
    /**
     * Set by da_Re and read by the x-axis formatter to label points.
     */
    List<tongji_data_Bean> dataList;

    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, tongjiyingxiao.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tongjiyingxiao_layout;
    }

    @Override
    public void initData() {
        // The summary goes out first, with no date range yet. The chart request then uses the
        // first tab and the first period.
        loadtitle();
        type = 1;
        dateType = 1;
        loadData();
    }

    private void loadtitle() {
        Map<String, String> map = Utils.getmp("uid", cacheUtils.getUid(this));
        // If only one date is set, neither is sent and the request carries uid alone.
        if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
            map.put("beginDate", beginDate);
        }
        mPresenter.urldata(new tongji_dingdan_Bean(), "tongji_dingdan", map, "tj_re");
    }

    private void loadData() {
        // getmp takes alternating keys and values. For example, the second top tab with the weekly
        // segment sends type "2" and dateType "2".
        Map<String, String> map = Utils.getmp("uid", cacheUtils.getUid(this), "dateType", "" + dateType, "type", "" + type);
        mPresenter.urldata(new tongjiBean(), "tongji", map, "da_Re", type, true);
    }
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.mytablayout)
    SegmentTabLayout mytab_layout;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.time_line)
    LinearLayout time_line;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;

    @OnClick({R.id.but1, R.id.fanhui, R.id.text7, R.id.text8})
    public void clickView(View v) {
        // When RAUtils.isNotLegal returns true the switch gets -1, which matches no case, so the
        // click does nothing.
        switch (RAUtils.isNotLegal() ? -1 : v.getId()) {
            case R.id.but1:
                // The summary is reloaded only once both ends of the range are chosen; otherwise a
                // prompt names the missing end.
                if (TextUtils.isEmpty(beginDate)) {
                    ToastUtils.showToast(this, "请选择开始时间");
                } else if (TextUtils.isEmpty(endDate)) {
                    ToastUtils.showToast(this, "请选择结束时间");
                } else {
                    loadtitle();
                }
                break;
            case R.id.text7://开始时间
                // The picker callbacks only store the date and update the label; no request is
                // sent until but1 is pressed.
                Utils.StartTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String temptime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        text7.setText(temptime);
                        beginDate = temptime;
                    }
                });
                break;
            case R.id.text8://结束时间
                Utils.StartTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String temptime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        text8.setText(temptime);
                        endDate = temptime;
                    }
                });
                break;
            case R.id.fanhui:
                finish();
                break;
        }
    }


    @Override
    public void initView() {
        //设置Activity全屏沉浸式
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setStatusBar(true);
        // Three tabs map to type 1 to 3 through position plus one, in the order named below.
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.getTabAt(0).setText("订单");
        tab_layout.getTabAt(1).setText("商品销量");
        tab_layout.getTabAt(2).setText("营业额");
        String[] title = new String[]{"每天", "每周", "每月"};
        mytab_layout.setTabData(title);
        // A top tab change resets the period tab to its first entry and clears both dates and
        // their labels. It then reloads only the chart, with dateType 1; the summary block is left
        // as it was.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mytab_layout.setCurrentTab(0);
                beginDate = null;
                endDate = null;
                text7.setText("开始时间");
                text8.setText("结束时间");
                type = tab_layout.getSelectedTabPosition() + 1;
                dateType = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mytab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // type is read again from the top tab so the statistic kind is kept while the
                // period changes. For example, top tab 2 with period position 2 gives type 3 and
                // dateType 3.
                type = tab_layout.getSelectedTabPosition() + 1;
                dateType = position + 1;
                beginDate = null;
                endDate = null;
                text7.setText("开始时间");
                text8.setText("结束时间");
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        IAxisValueFormatter xAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x values are list positions (see da_Re), so truncating the float recovers the
                // data index. An index past the end of the list gets an empty label.
                int index = (int) value;
                if (index >= dataList.size()) {
                    // 超出数据范围
                    return "";
                } else {
                    String time = dataList.get(index).getTime();
                    // A time without '-' is treated as an hour and gets a suffix appended; null
                    // and date-style times are returned unchanged.
                    return (time == null || time.contains("-")) ? time : time + "点";// 获取对应的日期
                }
            }
        };
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(xAxisValueFormatter);
        // Granularity 1 below keeps labels on whole indexes, so each label matches one data point
        // even when zoomed.
        xAxis.setLabelCount(8);//最大可视数量

        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.BLACK);//x坐标轴线颜色
        xAxis.setAxisLineWidth(1f);//x坐标轴宽度
        YAxis leftAxis = lineChart.getAxisLeft();
        // The y axis is pinned at 0 so that counts and amounts always start from zero.
        leftAxis.setAxisMinimum(0f);
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(Color.BLUE);
        lineChart.setDrawGridBackground(false);// 隐藏网格背景
        lineChart.setDrawBorders(false);// 隐藏边框
        lineChart.getDescription().setEnabled(false);//隐藏描述文本


    }

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;//新用户下单数
    @BindView(R.id.text4)
    TextView text4;//老用户下单数
    @BindView(R.id.text5)
    TextView text5;//新用户浏览数
    @BindView(R.id.text6)
    TextView text6;//老用户浏览数

    /**
     * Fills the summary block. text1 and text2 take the getter values as they are, while text3 to
     * text6 put a fixed label in front.
     */
    public void tj_re(tongji_dingdan_Bean b) {
        text1.setText(b.getMonthlyOrderCount());
        text2.setText(b.getOrderAmount());
        text3.setText("新用户下单数:" + b.getNewcomersPlaceOrderCount());
        text4.setText("老用户下单数:" + b.getOldCustomerPlaceOrderCount());
        text5.setText("新用户浏览数:" + b.getNewcomersViewCount());
        text6.setText("老用户浏览数:" + b.getOldCustomerViewCount());
    }

    @Override
    protected int getTitleBar() {
        // This screen has no title bar view; going back is handled by the fanhui button in
        // clickView.
        return 0;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int state) {
        handleThrowable(e);
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    /**
     * Each point's x is the element's index in the list and its y is the element's value, which
     * lets the formatter look labels up in dataList by x. The type argument picks the legend text,
     * and any value outside 1 to 3 leaves it empty.
     */
    public void da_Re(tongjiBean data, Integer type) {
        // The chart area stays hidden until the first chart response arrives.
        line1.setVisibility(View.VISIBLE);
        dataList = data.getDataList();
        ArrayList<Entry> values = new ArrayList<>();
        for (tongji_data_Bean v : data.getDataList()) {
            values.add(new Entry(data.getDataList().indexOf(v), v.getValue()));
        }

        String label = "";
        switch (type)
        {
            case 1:
                label = "订单数量   横坐标(时间),纵坐标(订单数量)";
                break;
            case 2:
                label = "商品销量    横坐标(时间),纵坐标(销售数量)";
                break;
            case 3:
                label = "营业额(元)    横坐标(时间),纵坐标(销售金额)";
                break;
        }
        LineDataSet set = new LineDataSet(values, label);

        set.setColor(Color.parseColor("#FECC6C"));
        set.setCircleColor(Color.parseColor("#FECC6C"));
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        //点击后的高亮线的显示样式
        set.enableDashedHighlightLine(10f, 5f, 0f);
        //高亮线宽度
        set.setHighlightLineWidth(2f);
        //关闭高亮
        set.setHighlightEnabled(false);
        //高亮线颜色
        set.setHighLightColor(Color.parseColor("#13C45B"));
        set.setValueTextSize(9f);
        set.setDrawFilled(true);
        set.setFillColor(Color.BLACK);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        LineData lineData = new LineData(dataSets);
        // setData replaces any previous data set, and invalidate forces a redraw with the new
        // points.
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds the shared loading dialog on top of the base behaviour; dismissLoading hides the
        // same instance.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
