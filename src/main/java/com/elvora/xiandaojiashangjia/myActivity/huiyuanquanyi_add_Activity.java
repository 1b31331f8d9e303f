/*
 * Screen that shows huiyuanquanyi_add_layout with a bold title and is opened through the static
 * launch helper. Its data, listener, retry, error and right-button hooks are all empty, so it only
 * displays the layout.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class huiyuanquanyi_add_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    public int getLayoutId() {
        return R.layout.huiyuanquanyi_add_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    public static void launch(Context context) {
        // Starts from whatever Context is passed in; a non-activity context would need a new-task
        // flag, which is not added here.
        context.startActivity(new Intent(context, huiyuanquanyi_add_Activity.class));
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

    }
}
