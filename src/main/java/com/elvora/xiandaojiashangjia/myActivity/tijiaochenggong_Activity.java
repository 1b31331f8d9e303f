/*
 * Screen that only shows its layout and binds the title bar. launch opens it with no extras, and
 * each of its hooks is empty.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class tijiaochenggong_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * No extras are needed, because the screen reads no input.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, tijiaochenggong_Activity.class));
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    /**
     * Errors passed here are dropped, with no message and no retry.
     */
    @Override
    public void showError(Throwable e, int type) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.tijiaochenggong_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
