/*
 * Shows orders split into four tab pages and lets the user filter the visible page by a date range
 * or by a phone number. initView builds the pages: three dingdanguanli_Fragment1 instances, each
 * with a title and a state number, and one dingdanguanli_Fragment2. Each page is given this
 * fragment so it can call setnum to change its tab's text. search always targets whichever page
 * the ViewPager shows at that moment. onResume and some EventBus events request the count of
 * pending orders and show the total on a badge, and a type 1 event also shows or hides the ts
 * button.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.dingdanguanli_tangshi_Activity;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.dingdanBean;
import com.elvora.xiandaojiashangjia.myBean.eventBean;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.myListener.dingdannum_Interface;
import com.elvora.xiandaojiashangjia.myView.BadgeView;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class dingdanguanli_Fragment extends BaseFragment implements dingdannum_Interface {
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    List<Fragment> flist;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
    @BindView(R.id.ts)
    Button ts;

    @BindView(R.id.messImage)
    LinearLayout messImage;
    private BadgeView badge;

    @OnClick({R.id.text1, R.id.text2, R.id.but1, R.id.but2, R.id.ts})
    public void clickView(View v) {
        // When RAUtils.isNotLegal() returns true, every click here is dropped before any branch
        // runs.
        if (RAUtils.isNotLegal())
            return;
        switch (v.getId()) {
            case R.id.text1:
                Utils.StartTimePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date goes into both the text and the tag in yyyy-MM-dd form.
                        // The tag stays null until a date is picked, which the but1 check below
                        // relies on.
                        String s = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        text1.setText(s);
                        text1.setTag(s);
                    }
                });
                break;
            case R.id.text2:
                Utils.StartTimePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String s = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        text2.setText(s);
                        text2.setTag(s);
                    }
                });
                break;
            case R.id.but1:
                // Both ends of the range must be picked, and a single date gives a toast and no
                // search. The phone argument is null, so a date search and a phone search never
                // combine.
                if (text1.getTag() == null || text2.getTag() == null) {
                    ToastUtils.showToast(mContext, "请选择开始和结束时间");
                } else {
                    search(text1.getTag().toString(), text2.getTag().toString(), null);
                }
                break;
            case R.id.but2:
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else {
                    search(null, null, ed1.getText().toString());
                }
                break;
            case R.id.ts:
                dingdanguanli_tangshi_Activity.launch(mContext);
                break;
        }
    }

    /**
     * 选项卡布局
     */
    public static class PageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        public PageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any page that is not a dingdanguanli_Fragment1 is cast to dingdanguanli_Fragment2. A
            // third page type would need a branch here and in search, or the cast throws.
            if (fragments.get(position) instanceof dingdanguanli_Fragment1) {
                return ((dingdanguanli_Fragment1) fragments.get(position)).getTitle();
            } else {
                return ((dingdanguanli_Fragment2) fragments.get(position)).getTitle();
            }

        }
    }

    private void search(String strattime, String endtime, String phonenumber) {
        // Only the page on screen is filtered, and the other pages keep their earlier results.
        Fragment fragment = flist.get(frag_page.getCurrentItem());
        if (fragment instanceof dingdanguanli_Fragment1) {
            ((dingdanguanli_Fragment1) fragment).search(strattime, endtime, phonenumber);
        } else {
            ((dingdanguanli_Fragment2) fragment).search(strattime, endtime, phonenumber);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getdata(eventBean<myinfoBean> obj){
        //判断是否包含堂食
        if (obj.getType() == 1) {
            myinfoBean bean = obj.getObj();

            // A null bean or any enableDineIn value other than 1 hides the ts button.
            if (bean != null && bean.getEnableDineIn() == 1)
                ts.setVisibility(View.VISIBLE);
            else
                ts.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getprintdata(eventBean<String> obj){
        //刷新未接单数量
        if (obj.getType() == 3 || obj.getType() == 4) {
            gettsnum();
        }
    }

    /**
     * 未接单数量
     */
    private void gettsnum() {
        // Requests the first page of ten orders with state 1 and shopOrderType 1 for the cached
        // uid. The string "daRe" below names the method that takes the result. The page size does
        // not cap the badge, because daRe reads the total count: 25 matching orders show 25, not
        // 10.
        Map<String, String> mp = Utils.getmp("pageNo", "1", "pageSize", "10", "state", "1", "shopOrderType", "1", "uid", cacheUtils.getUid(mContext));
        mPresenter.urldata(new BaseListBean(), "dingdanList", mp, "daRe", false);
    }

    public void daRe(BaseListBean<dingdanBean> dm) {
        Utils.setBadgeNum(dm.getTotalCount(), badge);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        setStatusBar(true);

        flist = new ArrayList<>();
        // The order of this list fixes tab positions 0 to 3, which setnum and search index into.
        flist.add(new dingdanguanli_Fragment1("未接单", 1, this));
        flist.add(new dingdanguanli_Fragment2(this));
        flist.add(new dingdanguanli_Fragment1("已完成", 3, this));
        flist.add(new dingdanguanli_Fragment1("退款", 4, this));

        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        frag_page.setAdapter(new PageAdapter(getChildFragmentManager(), flist));
        // Tab titles come from PageAdapter.getPageTitle, and passing false means the tabs are not
        // rebuilt on later adapter changes.
        tab_layout.setupWithViewPager(frag_page, false);

        // A limit of 4 covers the at most three other pages, so all four stay alive and keep their
        // loaded lists while the user switches tabs.
        frag_page.setOffscreenPageLimit(4);

        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the phone field re-runs the current page's search with no dates and no
                // phone.
                if (s.length() == 0)
                    search(null, null, null);
            }
        });
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initData() {
        // The isRegistered check keeps a repeated initData from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        badge = new BadgeView(mContext, messImage);
        badge.setBadgePosition(BadgeView.POSITION_CENTER_RIGHT);
        badge.setBadgeBackgroundColor(Color.WHITE);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dingdanguanli_layout;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //未接单数量
        gettsnum();
    }

    /**
     * 修改选项卡数量
     */
    @Override
    public void setnum(int position, CharSequence values) {
        // getTabAt returns null for a position outside 0 to 3, and such a call is then ignored.
        TabLayout.Tab tabAt = tab_layout.getTabAt(position);
        if (tabAt != null)
            tabAt.setText(values);
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void showError(Throwable throwable, int code) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initData, so EventBus stops delivering to a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
