/*
 * Shows two fragments in a ViewPager, with a TabLayout whose labels come from the adapter's page
 * titles. initView creates the fragments and hands them to PageAdapter through the support
 * fragment manager. It then links the tabs to the pager. The error, retry and right-click hooks
 * are left empty.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myFragment.tixianjilu_fragment1;
import com.elvora.xiandaojiashangjia.myFragment.tixianjilu_fragment2;

import java.util.ArrayList;
import java.util.List;

public class tixianjiluActivity extends BaseActivity {
    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, tixianjiluActivity.class);
        mContext.startActivity(mIntent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.tixianjili_layout;
    }

    @Override
    public void initData() {

    }
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new tixianjilu_fragment1());
        fragments.add(new tixianjilu_fragment2());
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        // The adapter keeps this list by reference, so the list's size and order set the page
        // count and order.
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        // With autoRefresh false, the tabs are built from the adapter once here and are not
        // rebuilt if the adapter data changes later. Each tab takes its text from getPageTitle.
        tab_layout.setupWithViewPager(frag_page, false);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initListener() {

    }

    /**
     * Serves a fixed list of fragments by position through the given fragment manager.
     */
    public static class PageAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public PageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions below getCount, so get stays in range.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Only position 0 gets the first title. Every other position gets the second,
            // including any page added past the two fragments.
            return position == 0 ? "销售提现" : "平台奖金提现";
        }
    }

    @Override
    public void showError(Throwable e, int state) {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }
}
