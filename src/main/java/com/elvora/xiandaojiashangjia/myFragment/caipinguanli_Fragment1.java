/*
 * Shows the current user's goods in state 0 in one large page, filtered by optional search text.
 * Items can be opened, edited, or sent through the shangpinshangjia request one at a time or
 * checked in a batch. Replies go to daRe, which rebuilds the list, and to the shangjiaRe overloads
 * named in the myPresenter calls. The single-item path posts the updated item on EventBus, and
 * getdata keeps the list and the count label in step with such items. Clicks, replies and events
 * all use the datalist, adapter and checklistener that initView creates.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.SpaceItemDecoration;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.caipinguanliActivity;
import com.elvora.xiandaojiashangjia.myActivity.shangpin_xiangxi_Activity;
import com.elvora.xiandaojiashangjia.myActivity.xiugai_shangpin_Activity;
import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;
import com.elvora.xiandaojiashangjia.myBean.shangpin_listBean;
import com.elvora.xiandaojiashangjia.myListener.dingdannum_Interface;
import com.elvora.xiandaojiashangjia.myListener.shangpinlistListener;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.elvora.xiandaojiashangjia.myadapter.shangpinListAdapter;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class caipinguanli_Fragment1 extends BaseFragment implements shangpinlistListener {

  @BindView(R.id.no_loading_lay)
  public NormalLvLoadingView mLoadingLay;
  /**
   * Backing list shared with the adapter. It is cleared and refilled in place rather than
   * replaced, so the adapter keeps seeing the same list.
   */
  private List<shangpin_bean> datalist;

  shangpinListAdapter adapter;
  @BindView(R.id.guanli)
  TextView guanli;
  @BindView(R.id.myrecycle)
  RecyclerView myrecycle;
  @BindView(R.id.allcheck)
  CheckBox allcheck;

  @BindView(R.id.line)
  LinearLayout line;
  @BindView(R.id.allBut)
  Button allBut;
  @Override
  protected int getTitleBar() {
    return 0;
  }

  /**
   * Up to 5000 items are requested on page 1, so the screen works as one unpaged list.
   */
  private int pageSize = 5000;
  dingdannum_Interface mListener;
  /**
   * Search text set from outside. When it is non-empty, postData sends it as the name parameter.
   */
  public String sousuocon;
  /**
   * The listener may be null, in which case daRe skips the count update.
   */
  public caipinguanli_Fragment1(dingdannum_Interface mListener) {
    this.mListener = mListener;
  }

  @OnClick({R.id.guanli,R.id.allBut})
  public void clickView(View view) {
    // Drops the click whenever RAUtils.isNotLegal returns true.
    if (RAUtils.isNotLegal()) return;
    switch (view.getId()) {
      case R.id.guanli:
        // Unchecking fires checklistener, which clears every item's check before the mode flips;
        // a box already unchecked fires nothing, so the items are cleared here as well.
        allcheck.setChecked(false);
        checklistener.onCheckedChanged(allcheck, false);
        // Flips edit mode and redraws the rows with the new flag. The bottom bar and the title
        // text then follow the mode that results.
        adapter.setIsxiugai(!adapter.isIsxiugai());
        adapter.notifyDataSetChanged();
        if (adapter.isIsxiugai()) {
          line.setVisibility(View.VISIBLE);
          guanli.setText("完成");
        } else {
          line.setVisibility(View.GONE);
          guanli.setText("管理");
        }
        break;
        case R.id.allBut://批量上架选中的商品
          // Joins the ids of checked items with commas. For example, ids 3 and 7 give "3,7," and
          // the trailing comma is cut when the request is sent.
          StringBuffer sb = new StringBuffer();
          for (shangpin_bean shangpin_bean : datalist) {
            if (shangpin_bean.isIscheck()) {
              sb.append(shangpin_bean.getId());
              sb.append(",");
            }
          }
          // With nothing checked the buffer stays empty, so a toast is shown and no request is
          // made.
          if(sb.length() == 0){
            ToastUtils.showToast(mContext, "请选择上架商品");
            return;
          }
          AlertDialog.Builder builder  = new AlertDialog.Builder(mContext);
          builder.setIcon(android.R.drawable.ic_dialog_info);
          builder.setTitle("确定要上架？");
          builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              // Sends no item with the "shangjiaRe" callback name. The one-argument shangjiaRe
              // below then reloads this list and f2's.
              mPresenter.urldata(new BaseResponse(),"shangpinshangjia", Utils.getmp("uid", cacheUtils.getUid(mContext),
                "type", "1",
                "ids", sb.substring(0, sb.length()-1)), "shangjiaRe");
            }
          });
          builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();;
            }
          });
          builder.show();
          break;
    }
  }


  CompoundButton.OnCheckedChangeListener checklistener;
  @Override
  public void initView() {
    EventBus.getDefault().register(this);
    datalist = new ArrayList<>();


    myrecycle.addItemDecoration(new SpaceItemDecoration(0, 0));
    myrecycle.setLayoutManager(new LinearLayoutManager(mContext));
    adapter = new shangpinListAdapter(datalist,this);
    myrecycle.setAdapter(adapter);

    // Select-all listener that sets every item's check flag to the box state and redraws. It is
    // kept in a field so onCheck can detach and reattach it and clickView can call it directly.
    checklistener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if(isChecked){
            for (shangpin_bean shangpin_bean : datalist) {
              shangpin_bean.setIscheck(true);
            }
          }else {
            for (shangpin_bean shangpin_bean : datalist) {
              shangpin_bean.setIscheck(false);
            }
          }
          adapter.notifyDataSetChanged();
        }
      };
      allcheck.setOnCheckedChangeListener(checklistener);
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // Taps open the detail screen only outside edit mode; in edit mode they do nothing here.
          if(!caipinguanli_Fragment1.this.adapter.isIsxiugai()){
            shangpin_bean bean = (shangpin_bean) adapter.getData().get(position);
            if(bean!=null){
              shangpin_xiangxi_Activity.launch(mContext,bean.getId());
            }
          }
        }
      });
  }


  @Override
  public void initListener() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.caipinguanli_fragment_layout;
  }


  @Override
  public void initData() {
    postData();
  }

  @Override
  public void showError(Throwable e, int errorType) {
    // Passes errors to the BaseFragment handler for logging, 401 handling and toasts.
    handleThrowable(e);
  }

  @Override
  public void showLoading() {
    super.showLoading();
    // Shows a shared loading dialog on top of the parent's loading state, and dismissLoading hides
    // it the same way.
    DialogUtils.getInstance().showLoading(mContext);
  }

  @Override
  public void dismissLoading() {
    super.dismissLoading();
    DialogUtils.getInstance().hideLoading();
  }

  @Override
  protected void onRightClickListener(View v) {

  }

  @Override
  public void lazyLoad() {

  }

  /**
   * Reloads only after initView has created datalist, so a search made before view setup is
   * ignored.
   */
  public  void search(){
    if(datalist!=null){
      postData();
    }
  }
  /**
   * Always asks for page 1 with goodsState 0 and the cached uid, and the reply goes to daRe.
   */
  public void postData(){
    Map<String, String> map = Utils.getmp("pageNo",  "1",
      "pageSize", "" + pageSize,
      "uid", cacheUtils.getUid(mContext),
      "goodsState", "0");
    if(!TextUtils.isEmpty(sousuocon)){
      map.put("name",sousuocon);
    }
    mPresenter.urldata(new shangpin_listBean(), "shangpinList", map, "daRe",false);

  }



  public void daRe(shangpin_listBean bean){
    // Unchecks select-all first. If the box was checked, checklistener clears the flags on the old
    // items before they are dropped.
    allcheck.setChecked(false);
    // Clears and refills datalist in place because the adapter holds this same list.
    datalist.clear();
    if(bean.getDataList().size()>0){
      datalist.addAll(bean.getDataList());


    }
    adapter.notifyDataSetChanged();

    // Shows the empty-data tip when no rows remain and hides it otherwise.
    if (adapter.getItemCount() == 0) {
      mLoadingLay.showLvNullTips(false, true);
      mLoadingLay.setNullTipsString("无数据");
    } else {
      mLoadingLay.showLvNullTips(false, false);
    }
    if(mListener!=null){
      setnum();
    }

  }

  public void setnum(){
    // Builds the count label and colors it red from "(" to the end. For 12 items the red part is
    // "(12)". The label is reported to the listener at index 1.
    String str = "仓库中(" +datalist.size() + ")";

    ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
    SpannableStringBuilder builder = new SpannableStringBuilder(str);
    builder.setSpan(span, str.indexOf("("), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    mListener.setnum(1,builder);
  }


  @Override
  public void onbutClick(shangpin_bean item) {
    // Single-item variant that asks for confirmation, then sends only this item's id. It passes
    // the item and true to urldata, which pairs with the two-argument shangjiaRe.
    AlertDialog.Builder builder  = new AlertDialog.Builder(mContext);
    builder.setIcon(android.R.drawable.ic_dialog_info);
    builder.setTitle("确定要上架？");
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        mPresenter.urldata(new BaseResponse(),"shangpinshangjia", Utils.getmp("uid", cacheUtils.getUid(mContext),
          "type", "1",
          "ids", item.getId()), "shangjiaRe",item,true);
      }
    });
    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();;
      }
    });
    builder.show();
}



  @Override
  public void zhiding(shangpin_bean item) {

  }

  // 商品状态变化：状态为1时移出仓库列表，状态为0且不在列表中时加到列表顶部
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getdata(shangpin_bean bean) {
    // Ignores events until initView has created the list.
    if(datalist == null){
      return;
    }
    // Matching uses shangpin_bean.equals, so the posted object need not be the listed instance. A
    // listed item whose state is not 1, or an unlisted one whose state is not 0, leaves the list
    // unchanged.
    if(datalist.contains(bean)){

     if(bean.getGoodsState() == 1){
       datalist.remove(bean);
     }
    }else {
      if(bean.getGoodsState() == 0){
          datalist.add(0,bean);
      }
    }
    adapter.notifyDataSetChanged();
    // Recounts after every event, so the label follows additions and removals.
    setnum();
    if (adapter.getItemCount() == 0) {
      mLoadingLay.showLvNullTips(false, true);
      mLoadingLay.setNullTipsString("无数据");
    } else {
      mLoadingLay.showLvNullTips(false, false);
    }
  }


  /**
   * Opens the edit screen with request code 100, which onActivityResult checks to reload the list
   * after a successful edit.
   */
  @Override
  public void onXiugai(shangpin_bean item) {
    //开启修改页面
    xiugai_shangpin_Activity.launch(caipinguanli_Fragment1.this,item.getId(),100);


  }

  /**
   * Item-check callback. The listener is detached while the box is set, so select-all does not
   * fire and overwrite every item's flag. Unchecking any item unchecks the box. Checking one
   * checks the box only when adapter.isallCheck returns true.
   */
  @Override
  public void onCheck(boolean ischeck) {
    allcheck.setOnCheckedChangeListener(null);
    if(!ischeck){
      allcheck.setChecked(false);
     }else {
      allcheck.setChecked(adapter.isallCheck());
    }
    allcheck.setOnCheckedChangeListener(checklistener);
  }


  /**
   * Single-item reply that marks the item state 1 and posts it. getdata here then removes it from
   * this list, and any other registered subscriber receives it too.
   */
  public void shangjiaRe(BaseResponse bean,shangpin_bean item) {
  //上架成功
   item.setGoodsState(1);
    EventBus.getDefault().post(item);

  }

  /**
   * Batch reply that reloads this list and the f2 list of caipinguanliActivity. The cast succeeds
   * only when that activity hosts this fragment.
   */
  public void shangjiaRe(BaseResponse bean) {
    postData();
    ((caipinguanliActivity) getActivity()).f2.postData();
  }

  /**
   * Unregisters only when registered, matching the register call in initView.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Request code 100 comes from onXiugai. RESULT_OK triggers a full reload rather than an update
   * of one item.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if(requestCode == 100&& resultCode == Activity.RESULT_OK){
      //修改了商品
      postData();
    }
  }
}
