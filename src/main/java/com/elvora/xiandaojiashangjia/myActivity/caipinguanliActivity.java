/*
 * Product management screen with two tabbed pages in a ViewPager: page 0 shows
 * caipinguanli_Fragment2 under 在售商品 and page 1 shows caipinguanli_Fragment1 under 仓库中. The search
 * field's text is pushed into the fragment on the current page. Clearing the field resets both
 * fragments' search text and re-runs their searches. The add button opens add_shangpin_Activity
 * with request code 100, and a RESULT_OK reply makes f1 reload its data. setnum, from
 * dingdannum_Interface, sets a tab's label by index.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myFragment.caipinguanli_Fragment1;
import com.elvora.xiandaojiashangjia.myFragment.caipinguanli_Fragment2;
import com.elvora.xiandaojiashangjia.myListener.dingdannum_Interface;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class caipinguanliActivity extends BaseActivity implements dingdannum_Interface {

    public static void launch(Context context) {
        Intent intent = new Intent(context, caipinguanliActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.frag_page)
    ViewPager frag_page;
    @BindView(R.id.add)
    Button add;


    /**
     * Created in initView with this activity passed in, and public so code outside the activity
     * can reach them.
     */
    public caipinguanli_Fragment1 f1;
    public caipinguanli_Fragment2 f2;

    @Override
    public int getLayoutId() {
        return R.layout.caipinguanli_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initView() {
        f1 = new caipinguanli_Fragment1(this);
        f2 = new caipinguanli_Fragment2(this);
        List<Fragment> datasource = new ArrayList<>();
        // This order sets the page indexes: f2 is 0 and f1 is 1, which clickView and getPageTitle
        // both rely on.
        datasource.add(f2);
        datasource.add(f1);
        tab_layout.addTab(tab_layout.newTab());
        tab_layout.addTab(tab_layout.newTab());
        frag_page.setAdapter(new PageAdapter(getSupportFragmentManager(), datasource));
        // setupWithViewPager removes the two tabs added above and builds one per page, titled by
        // getPageTitle. false stops it rebuilding them when the adapter's data changes.
        tab_layout.setupWithViewPager(frag_page, false);
        ed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a fully emptied field triggers this: both fragments drop their search text
                // and search again with it empty.
                if (editable.length() == 0){
                    f1.sousuocon = "";
                    f2.sousuocon = "";
                    f2.search();
                    f1.search();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @OnClick({R.id.add, R.id.sousuo, R.id.fanhui})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {

            case R.id.add:
                add_shangpin_Activity.launch(this, 100);
                break;
            case R.id.sousuo:
                // isEmpty checks the raw text, so input of only spaces passes this check and is
                // trimmed to "" before the search.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入搜索内容");
                    return;
                } else {
                    // Routes the query to the fragment on screen: item 0 is f2 and item 1 is f1.
                    // The other page keeps its previous search text.
                    int currentItem = frag_page.getCurrentItem();
                    if (currentItem == 0) {
                        f2.sousuocon = ed1.getText().toString().trim();
                        f2.search();
                    } else if (currentItem == 1) {
                        f1.sousuocon = ed1.getText().toString().trim();
                        f1.search();
                    }
                }
                break;
            case R.id.fanhui:
                finish();
                break;
        }
    }

    @Override
    public void setnum(int i, CharSequence charSequence) {
        // getTabAt returns null for an index outside the tab count, so out-of-range calls are
        // ignored.
        TabLayout.Tab tabAt = tab_layout.getTabAt(i);
        if (tabAt != null) {
            tabAt.setText(charSequence);
        }
    }

    /**
     * FragmentPagerAdapter over a fixed list of prebuilt fragments; getItem hands back those
     * instances rather than creating new ones.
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
            // Position 0 gets 在售商品 and every other position gets 仓库中.
            return position == 0?"在售商品":"仓库中";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when add launches add_shangpin_Activity. Only a
        // RESULT_OK return refreshes f1, the page at index 1.
        if (requestCode == 100 && resultCode == RESULT_OK){
            f1.postData();
        }
    }

    @Override
    protected void onRightClickListener(View v) {

    }
}
