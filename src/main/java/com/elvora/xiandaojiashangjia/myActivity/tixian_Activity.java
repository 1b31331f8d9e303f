/*
 * Shows three payout fragments behind a segmented tab bar and swaps them inside the frag_page
 * container. Each fragment is built with the integer type read from the launch intent. launch is
 * the way to open this screen with a valid type, because initView closes the activity when the
 * "type" extra is missing or negative. The title bar's right action opens webviewActivity on a
 * protocol page under the page_host string resource.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myFragment.weixin_tixian_fragment;
import com.elvora.xiandaojiashangjia.myFragment.yinhangka_tixian_fragment;
import com.elvora.xiandaojiashangjia.myFragment.zhifubao_tixian_fragment;

import java.util.ArrayList;

public class tixian_Activity extends BaseActivity {
    @BindView(R.id.frag_page)
    FrameLayout frag_page;
    @BindView(R.id.jine)
    public EditText jine;
    /**
     * Stores type under the "type" key that initView reads back; a negative value makes the
     * activity close itself at once.
     */
    public static void launch(Context mContext, int type) {
        Intent mIntent = new Intent(mContext, tixian_Activity.class);
        mIntent.putExtra("type", type);
        mContext.startActivity(mIntent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.tixian_layout;
    }

    @Override
    public void initData() {

    }
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.mytablayout)
    SegmentTabLayout tab_layout;
    int type;

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.setRightTitle("提现规则");
        // The default of -1 sends an intent without the extra into the finish branch below.
        type = getIntent().getIntExtra("type", -1);
        if (type < 0) {
            finish();
            // finish only schedules closing, so without this return the tabs would still be built
            // with the invalid type.
            return;
        }

        ArrayList<Fragment> fragments = new ArrayList<>();

        zhifubao_tixian_fragment fragment1 = new zhifubao_tixian_fragment(type);
        yinhangka_tixian_fragment fragment2 = new yinhangka_tixian_fragment(type);
        weixin_tixian_fragment fragment3 = new weixin_tixian_fragment(type);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        tab_layout.setTextSelectColor(Color.WHITE);
        tab_layout.setTextUnselectColor(Color.parseColor("#999999"));
        tab_layout.setIndicatorColor(Color.parseColor("#13C45B"));


        // Titles pair with fragments by index, so this order must match the add order above.
        // Passing the container id lets the tab layout itself show the chosen fragment in
        // frag_page.
        String[] title = new String[]{"支付宝", "银行卡", "微信"};
        tab_layout.setTabData(title, this, R.id.frag_page, fragments);


    }

    @Override
    protected void onRightClickListener(View v) {
        // The URL is page_host joined directly to a path with no leading slash, so page_host must
        // end with a slash.
        webviewActivity.launch(this, "提现规则", getString(R.string.page_host)+"apiService/common/protocol/9");
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e, int state) {

    }

    @Override
    protected void retryStart() {

    }

}
