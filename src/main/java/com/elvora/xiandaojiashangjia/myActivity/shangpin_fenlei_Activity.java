/*
 * Shows the merchant's typeBean categories in a vertical list, reorders them by long-press
 * dragging, deletes one after a confirmation dialog, and opens the add and edit screens. Server
 * calls go through mPresenter.urldata with a response bean, a request name, a parameter map and a
 * string that matches the name of the public handler here for that response: daRe, paixuRe or
 * dellRe. The reorder and delete handlers, and a successful return from the add or edit screen
 * under request code 100, all call initData again, so the list is always rebuilt from a fresh
 * server load. Dragging changes only the adapter's list in memory; the new order is sent to the
 * server when the drag is released.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.shangpin_fenlei_ListBean;
import com.elvora.xiandaojiashangjia.myBean.typeBean;
import com.elvora.xiandaojiashangjia.myListener.shangpinfenlei_Interface;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.shangpinfenlei_adapter;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.Collections;

public class shangpin_fenlei_Activity extends BaseActivity implements shangpinfenlei_Interface {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.myrecycle)
    RecyclerView myrecycle;
    shangpinfenlei_adapter adapter;
    @BindView(R.id.no_loading_lay)
    NormalLvLoadingView no_loading_lay;

    /**
     * Starts this screen with no extras; everything it shows comes from initData.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, shangpin_fenlei_Activity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.caipin_fenlei_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        myrecycle.setLayoutManager(new LinearLayoutManager(this));
        myrecycle.addItemDecoration(new SpaceItemDecoration(0, 10));
        // The adapter starts with no data, and this activity is passed as its
        // shangpinfenlei_Interface, so delete taps from the rows come back to onItemDell.
        adapter = new shangpinfenlei_adapter(null, this);
        myrecycle.setAdapter(adapter);
        // helper is a field initializer, so it already exists when initView runs.
        helper.attachToRecyclerView(myrecycle);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeBean item = (typeBean) adapter.getItem(position);
                if (item != null) {
                    // Request code 100 is the one onActivityResult reacts to, so a successful edit
                    // reloads the list.
                    xiugai_caipinfenlei_Activity.launch(shangpin_fenlei_Activity.this, item, 100);
                }

            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The reply is delivered to daRe; the user id comes from the local cache.
        mPresenter.urldata(new shangpin_fenlei_ListBean(), "shangpinfenleiList", Utils.getmp("uid", cacheUtils.getUid(this)), "daRe");
    }

    /**
     * Joins the ids in the adapter's current order, for example ids 7, 3, 9 give "7,3,9". It
     * expects at least one item, because the trailing comma is removed by cutting one character
     * off the end.
     */
    private void paixu() {
        StringBuffer sb = new StringBuffer();
        for (typeBean typeBean : adapter.getData()) {
            sb.append(typeBean.getId() + ",");
        }
        mPresenter.urldata(new BaseResponse(), "shangpinfenleipaixu", Utils.getmp("uid", cacheUtils.getUid(this), "ids", sb.substring(0, sb.length() - 1)), "paixuRe");
    }

    public void daRe(shangpin_fenlei_ListBean bean) {
        // Replaces the whole list, which discards any order the user dragged in but the server has
        // not confirmed.
        adapter.setNewData(bean.getDataList());

        // With no items the empty-data tip is shown; otherwise it is hidden.
        if (adapter.getItemCount() == 0) {
            no_loading_lay.showLvNullTips(false, true);
            no_loading_lay.setNullTipsString("无数据");
        } else {
            no_loading_lay.showLvNullTips(false, false);
        }
    }

    /**
     * Reloads from the server so the shown order is the one the server saved.
     */
    public void paixuRe(BaseResponse bean) {
        initData();
    }

    @Override
    protected void onRightClickListener(View v) {
        // The title bar's right action opens the add screen under the same request code, 100, so a
        // new category also triggers a reload.
        add_caipinfenlei_Activity.launch(this, 100);
    }

    @Override
    public void showError(Throwable e, int errCode) {
        handleThrowable(e);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, or with any other request code, leave the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    initData();
                    break;
            }
        }
    }

    /**
     * Configured for dragging only: long press starts a drag, swiping is turned off, and releasing
     * the item sends the order.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {//对拖拽和滑动的监听、状态的变化
        @Override
        public boolean isLongPressDragEnabled() {
            //长按拖动：
            //设置false后只能通过Item上的控件来触发拖拽
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {//对拖拽动作的设置
            //设置拖动的方向
            int dragFlags = 0;
            // The list uses a LinearLayoutManager, so only up and down dragging applies here; the
            // grid branch allows all four directions.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            //不允许滑动
            int swipeFlags = 0;
            // A swipe flag of 0 means onSwiped is never called, so it can stay empty.
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {//拖动过程中回调
            //得到当拖拽的viewHolder的Position
            int fromPosition = viewHolder.getAdapterPosition();
            //拿到当前拖拽到的item的Position
            int toPosition = viewHolder1.getAdapterPosition();
            // The item is moved one step at a time with adjacent swaps so the items between shift
            // by one. For example, from 1 to 4 swaps (1,2), (2,3), (3,4): the dragged item ends at
            // 4 and items 2 to 4 each move up one place, which a single swap of 1 and 4 would not
            // do.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(adapter.getData(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(adapter.getData(), i, i - 1);
                }
            }
            // Returning true tells the helper the move was applied. The helper calls this
            // repeatedly during one drag, so the list is updated step by step.
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }


        @Override //用户长按item或者滑动item时候
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A non-idle state means a drag has started, and it vibrates for 70 ms. Idle means the
            // item was released, and the current order is sent, even if nothing moved.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //长按震动一下
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            } else {
                paixu();
            }
            Log.e("测试", actionState + "");
            super.onSelectedChanged(viewHolder, actionState);
        }

    });

    @Override
    protected void retryStart() {

    }

    @Override
    public void onItemDell(typeBean bean) {
        // Asks for confirmation first; only the positive button sends the delete request.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("确定要删除改分类？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the single category id under "ids"; the reply goes to dellRe.
                mPresenter.urldata(new BaseResponse(), "shangpinfenleidell", Utils.getmp("uid", cacheUtils.getUid(shangpin_fenlei_Activity.this), "ids", bean.getId()), "dellRe");

                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Reloads so the deleted category disappears from the list.
     */
    public void dellRe(BaseResponse bean) {
        initData();
    }
}
