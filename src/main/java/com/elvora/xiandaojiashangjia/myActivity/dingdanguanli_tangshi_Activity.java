/*
 * Shows a three-page order list where the user filters the current page by a date range or a phone
 * number. initView builds one dingdanguanli_Fragment1 per page and wires them into a ViewPager and
 * a TabLayout. Each fragment also gets this activity as its dingdannum_Interface, so it can
 * relabel its tab through setnum. The date pickers store the chosen day as the tag of text1 and
 * text2. The search buttons read those tags or ed1 and pass the filter only to the fragment on the
 * visible page.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myFragment.dingdanguanli_Fragment1;
import com.elvora.xiandaojiashangjia.myListener.dingdannum_Interface;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class dingdanguanli_tangshi_Activity extends BaseActivity implements dingdannum_Interface {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    @BindView(R.id.ts)
    Button ts;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.but1)
    Button but1;
    @BindView(R.id.but2)
    Button but2;
    @BindView(R.id.ed1)
    EditText ed1;
    /**
     * Filled once in initView, this list is the same one the PageAdapter reads. A ViewPager
     * position therefore indexes both the page and the fragment that search reaches.
     */
    List<dingdanguanli_Fragment1> flist;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, dingdanguanli_tangshi_Activity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dingdanguanli_tangshi_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initView() {

        // Each fragment gets a numeric code, a title used as its page title, and this activity for
        // tab-count callbacks.
        flist = new ArrayList<>();
        flist.add(new dingdanguanli_Fragment1(2, "进行中",this));
        flist.add(new dingdanguanli_Fragment1(3, "已完成",this));
        flist.add(new dingdanguanli_Fragment1(4, "退款",this));

        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());

        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), flist));
        // setupWithViewPager builds the tabs from the adapter's page titles. Passing false for
        // auto-refresh stops the tabs being rebuilt when the adapter's data changes, so labels
        // written by setnum stay.
        tab_layout.setupWithViewPager(frag_page, false);
        // A limit of 3 covers both other pages, so all three fragments stay alive while the user
        // switches tabs.
        frag_page.setOffscreenPageLimit(3);

        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the phone filter reloads the unfiltered list
                if (editable.length() == 0) {
                    search(null,null, null);
                }
            }
        });
    }

    /**
     * Called by a fragment to replace the label of the tab at position. getTabAt returns null for
     * a position outside the tab range, and the check turns that into a no-op.
     */
    @Override
    public void setnum(int position, CharSequence str) {
        TabLayout.Tab tabAt = tab_layout.getTabAt(position);
        if (tabAt!=null)tabAt.setText(str);
    }

    /**
     * Serves the fragments from the list it is given, by position, so the order in flist sets the
     * tab order.
     */
    public static class PageAdapter extends FragmentPagerAdapter {
        private List<dingdanguanli_Fragment1> fragments;

        public PageAdapter(FragmentManager fm, List<dingdanguanli_Fragment1> fragments) {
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
            return fragments.get(position).getTitle();
        }
    }

    @OnClick({R.id.ts, R.id.fanhui,R.id.text1, R.id.text2
    ,R.id.but1,R.id.but2})
    public void clickView(View view) {
        // The click is ignored whenever RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.ts:
                finish();
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.text1:
                Utils.StartTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(java.util.Date date, View v) {
                        // The picked day is formatted as year-month-day. It goes into the tag as
                        // well as the text, because search reads the tag, and the tag stays null
                        // until a day is picked.
                        @SuppressLint("SimpleDateFormat") String left = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        text1.setText(left);
                        text1.setTag(left);
                    }
                });
                break;
            case R.id.text2:
                Utils.StartTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(java.util.Date date, View v) {
                        @SuppressLint("SimpleDateFormat") String right = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        text2.setText(right);
                        text2.setTag(right);
                    }
                });
                break;
            case R.id.but1:
                // Both tags must be set, meaning both days were picked, before a date search runs.
                // Otherwise a toast asks for the start and end time.
                if (text1.getTag() != null && text2.getTag() != null)
                    search(text1.getTag().toString(), text2.getTag().toString(), null);
                else ToastUtils.showToast(this,"请选择开始和结束时间");
                break;
            case R.id.but2:
                // An empty phone field shows a toast asking for a phone number. Otherwise the
                // search runs with the phone only and no dates.
                if (TextUtils.isEmpty(ed1.getText()))ToastUtils.showToast(this,"请输入手机号");
                else
                    search(null,null,ed1.getText().toString());
                break;
        }

    }

    /**
     * Only the fragment on the current page is searched. The other pages keep whatever filter they
     * had.
     */
    private void search(String startDate, String endDate, String phone) {
        flist.get(frag_page.getCurrentItem()).search(startDate, endDate, phone);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View rightView) {
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int whichApi) {

    }
}
