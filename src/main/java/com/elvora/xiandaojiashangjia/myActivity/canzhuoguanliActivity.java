/*
 * Shows the current user's canzhuo_Bean list in a RecyclerView and offers actions on each entry.
 * Each time the screen resumes, the list is loaded again by a "canzhuoList" request whose reply
 * goes to dataRe. The adapter calls back through canzhuoListener to delete a time, add a time
 * range or edit the entry. Each action's reply handler shows a toast and reloads the list. Tapping
 * an item opens CodeActivity, but1 opens the add screen, and the title bar's right action opens
 * XuzhiActivity.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.canzhuo_Bean;
import com.elvora.xiandaojiashangjia.myListener.canzhuoListener;
import com.elvora.xiandaojiashangjia.myadapter.canzhuoAdapter;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.Date;

public class canzhuoguanliActivity extends BaseActivity implements canzhuoListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;

    public static void launch(Context context)
    {
        context.startActivity(new Intent(context,canzhuoguanliActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.canzhuoguanli_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; dataRe supplies the rows once the first request
        // returns.
        adapter=new canzhuoAdapter(null,this);
        myrecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new canzhuoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(canzhuo_Bean bean) {
                // The tapped bean travels to CodeActivity under the extra key "bean".
                Intent intent =new Intent(canzhuoguanliActivity.this,CodeActivity.class);
                intent.putExtra("bean",bean);
                startActivity(intent);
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
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets the list show changes made on the add or edit screens
        // after they close.
        getdata();
    }

    /**
     * Created in initView and refilled by dataRe; both must run on the same instance.
     */
    canzhuoAdapter adapter;
    @OnClick({R.id.but1})
    public void clickView(View view)
    {
        // Clicks are ignored whenever RAUtils.isNotLegal returns true.
        if (RAUtils.isNotLegal())return;
        switch (view.getId())
        {
            case R.id.but1:
                add_canzhuo_Activity.launch(this);
                break;
        }
    }
    private void getdata()
    {
        // The request carries only the uid and names dataRe as its reply method; flag 1 lets
        // showError know that this load failed.
        mPresenter.urldata(new BaseListBean<canzhuo_Bean>(),"canzhuoList", Utils.getmp("uid", cacheUtils.getUid(this)),"dataRe",true,1);
    }
    /**
     * Replaces the adapter's rows with the returned list rather than appending to them.
     */
    public void dataRe(BaseListBean<canzhuo_Bean> data)
    {
        adapter.setNewData(data.getDataList());
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onRightClickListener(View view) {
        startActivity(new Intent(this,XuzhiActivity.class));
    }

    @Override
    public void showError(Throwable throwable, int requestFlag) {
        handleThrowable(throwable);
        // Only a failed list load, flag 1, closes the screen; other failed requests only go
        // through handleThrowable.
        switch (requestFlag)
        {
            case 1:
                finish();
                break;
        }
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

    @Override
    public void ondellTimes(String id) {
        // The delete request is sent only after the user confirms in the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog . setIcon(android. R.drawable. ic_dialog_info);
        dialog . setTitle("确定要删除吗？");
        dialog . setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog . dismiss();
                // The id from the adapter is sent as "ids", and the reply goes to dellRe.
                mPresenter.urldata(new BaseResponse(),"dellcanzhuotime", Utils.getmp("uid", cacheUtils.getUid(canzhuoguanliActivity.this),"ids",id),"dellRe");
            }
        });
        dialog . setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog . dismiss();
            }
        });
        dialog . show();
    }
    public void dellRe(BaseResponse data)
    {
        ToastUtils.showToast(this,"预约已删除");
        // The list is fetched again so the removed time disappears.
        getdata();
    }

    @Override
    public void onaddTimes(String tid) {
        // The two pickers are chained: the end-time picker opens only after a start time is
        // chosen.
        Utils.StartTimePicker3(this, "预约开始时间", new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Utils.StartTimePicker3(canzhuoguanliActivity.this, "预约结束时间", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date2, View v) {
                        // date is the start and date2 the end; both are formatted with
                        // Utils.getDay3 and sent with the entry's tid and the user's uid.
                        mPresenter.urldata(new BaseResponse(),"addcanzhuotime", Utils.getmp("tid", tid,"uid", cacheUtils.getUid(canzhuoguanliActivity.this),"beginTime",Utils.getDay3(date),"endTime",Utils.getDay3(date2)),"addtimeRe");
                    }
                });
            }
        });
    }
    public void addtimeRe(BaseResponse data)
    {
        ToastUtils.showToast(this,"预约成功");
        getdata();
    }

    @Override
    public void oneditCanZhuo(canzhuo_Bean bean) {
        // Editing happens on canzhuoxiugai_Activity, and the list refreshes in onResume when that
        // screen closes.
        canzhuoxiugai_Activity.launch(this,bean);
    }

}
