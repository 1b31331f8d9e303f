/*
 * Screen that shows huiyuanquanyi_layout with a bold title. Its one action is the title bar's
 * right button, which opens huiyuanquanyi_add_Activity. Errors passed to showError are ignored,
 * and the data and listener hooks do nothing.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class huiyuanquanyiActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    public int getLayoutId() {
        return R.layout.huiyuanquanyi_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, huiyuanquanyiActivity.class));
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {

    }

    @Override
    protected void onRightClickListener(View view) {
        // Opens the add screen as a plain start, so no result comes back to this screen.
        huiyuanquanyi_add_Activity.launch(this);
    }
}
