/*
 * Shows two fragments in a ViewPager under a TabLayout. initView builds the fragment list, hands
 * it to PageAdapter and links the tabs to the pager, so the tab titles come from getPageTitle.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myFragment.pingtaijiangli_Fragment1;
import com.elvora.xiandaojiashangjia.myFragment.pingtaijiangli_Fragment2;

import java.util.ArrayList;
import java.util.List;

public class pingtaijiangliActivity extends BaseActivity{
    public static void launch(Context context) {
        Intent intent = new Intent(context, pingtaijiangliActivity.class);
        context.startActivity(intent);
    }   @BindView(R.id.frag_page)
    ViewPager frag_page;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    protected void retryStart() {

    }
    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // List order sets page order: index 0 is the first tab and index 1 the second.
        List<Fragment> list=new ArrayList<>();
        list.add(new pingtaijiangli_Fragment1());
        list.add(new pingtaijiangli_Fragment2());


        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(),list));
        // setupWithViewPager rebuilds the tabs from the adapter, replacing the two added above,
        // and false means it does not register an observer for adapter changes.
        tab_layout.setupWithViewPager(frag_page,false);

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pingtaijiangli_layout;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {

    }

    /**
     * Serves pages from the fixed list given at construction. FragmentPagerAdapter keeps created
     * fragments in the manager and calls getItem only for a position that has no fragment yet.
     */
    public static class PageAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public PageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions come from the pager and stay below getCount, so the list index is always
            // in range.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only position 0 gets the first title, and every other position gets the second,
            // which covers exactly the two pages here.
            return position==0?"种子":"收成";
        }
    }
}
