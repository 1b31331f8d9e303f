/*
 * Edits a print setting: a brand index, a name, a serial or address and sometimes a key. The user
 * picks one of three entries in li from a popup on text1. settype records the choice in printType
 * and shows only the input rows that choice uses. but1 checks the fields that printType requires,
 * then sends them through mPresenter. sys opens a QR scanner, and its result fills the serial or
 * key fields. initData restores an earlier setting from the cached myinfoBean.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.eventBean;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout views are injected by the generated dayinshezhi_Activity_ViewBinding, including
 * text5, which is declared further down.
 */
public class dayinshezhi_Activity extends BaseActivity{
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.line4)
    LinearLayout line4;


    @Override
    public void initListener() {

    }

    /**
     * Starts this screen with no extras. Everything it shows comes from the cache in initData.
     */
    public static void launch(Context context) {
        Intent it = new Intent(context, dayinshezhi_Activity.class);
        context.startActivity(it);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }


    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // A value of -1 means no entry has been picked, and the first check in the but1 branch
        // rejects it.
        printType =-1;
    }
    /**
     * The list positions 0, 1 and 2 are the printType values that are sent and compared throughout
     * this class.
     */
    List<String> li = Arrays.asList("飞鹅","芯烨","美达罗捷");
    int printType;
    @OnClick({R.id.sys, R.id.but1, R.id.text1})
    public void clickView(View view) {
        // Every click on these three views is ignored while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()){
            return;
        }
        switch (view.getId()){
            case R.id.text1:
                // The dismiss call inside the callback relies on text1's tag holding the
                // PopupWindow that was opened.
                Utils.showPopupWindow(this, text1, li, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        settype(i);
                        ((PopupWindow)(text1.getTag())).dismiss();
                    }
                },null);
                break;
            case R.id.but1:
                if (printType<0){
                    ToastUtils.showToast(this,"请选择打印机品牌");
                    return;
                }
                if (TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入打印机名称");
                    return;
                }
                // Required fields depend on the type. Type 0 needs ed2 and ed3, type 1 needs ed2,
                // and type 2 needs ed4. ed1 is required for all of them.
                if (printType==0){
                    if (TextUtils.isEmpty(ed2.getText())){
                        ToastUtils.showToast(this,"请输入打印机编号");
                        return;
                    }
                    if (TextUtils.isEmpty(ed3.getText())){
                        ToastUtils.showToast(this,"请输入打印机密钥");
                        return;
                    }
                }else if (printType==1){
                    if (TextUtils.isEmpty(ed2.getText())){
                        ToastUtils.showToast(this,"请输入打印机编号");
                        return;
                    }
                }else if (printType == 2){
                    if (TextUtils.isEmpty(ed4.getText())){
                        ToastUtils.showToast(this,"请输入打印机Mac地址");
                        return;
                    }
                }

                Map<String, String> map = Utils.getmp("printName",ed1.getText().toString(),"printType",printType+"","uid", cacheUtils.getUid(this));
                // printSn comes from ed4 for type 2 and from ed2 otherwise. printKey is added only
                // for type 0. For example, type 1 sends printName, printType "1", uid and printSn.
                if (printType==2){
                    map.put("printSn",ed4.getText().toString());
                }else {
                    map.put("printSn",ed2.getText().toString());
                }
                if (printType==0){
                    map.put("printKey",ed3.getText().toString());
                }
                // The string "tjRe" matches the name of the public method below.
                mPresenter.urldata(new BaseResponse(),"dayinjishezhi",map,"tjRe");
                break;
            case R.id.sys:
                // Request code 100 is the value onActivityResult checks for.
                startActivityForResult(new Intent(this,CaptureActivity.class),100);
                break;
        }
    }

    /**
     * Sets printType and toggles the rows. It also clears the inputs the chosen type uses, so
     * choosing a type again wipes what was typed in those rows.
     */
    private void settype(int i) {
        text1.setText(li.get(i));
        printType = i;
        if (i==0){
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.GONE);
            text5.setVisibility(View.GONE);
            ed2.setText("");
            ed3.setText("");
        }else if (i==1){
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            line4.setVisibility(View.GONE);
            text5.setVisibility(View.GONE);
            ed2.setText("");
        }else if (i==2){
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line4.setVisibility(View.VISIBLE);
            text5.setVisibility(View.VISIBLE);
            ed4.setText("");
        }
    }

    /**
     * Broadcasts the response as an eventBean with code 2 so other subscribers can refresh, then
     * shows a confirmation toast.
     */
    public void tjRe(BaseResponse baseResponse){
        EventBus.getDefault().post(new eventBean(2, baseResponse));
        ToastUtils.showToast(this,"设置成功");
    }

    @BindView(R.id.text5)
    TextView text5;

    @Override
    public void initData() {
        // Without cached info the screen cannot load a setting, so it closes right away.
        myinfoBean b = cacheUtils.getinfoBean();
        if (b==null){
            finish();
            return;
        }
        // An empty printName means nothing was saved yet, and the form is left blank.
        if (!TextUtils.isEmpty(b.getPrintName())){
            settype(b.getPrintType());
            // These setText calls must come after settype, because settype clears ed2, ed3 or ed4.
            // printSn goes into both ed2 and ed4 so that the row the type shows is prefilled.
            ed1.setText(b.getPrintName());
            ed2.setText(b.getPrintSn());
            ed3.setText(b.getPrintKey());
            ed4.setText(b.getPrintSn());
        }
    }

    @Override
    protected void retryStart() {
    }

    @Override
    public void showError(Throwable e, int errCode) {
        handleThrowable(e);
    }


    /**
     * Pairs the base class loading state with the shared DialogUtils spinner. dismissLoading hides
     * it the same way.
     */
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode==100){
                String res = data.getStringExtra(CameraScan.SCAN_RESULT);
                // For type 0 the scan is split on ":". "AB12:k9" gives ed2 = "AB12" and ed3 =
                // "k9", while "a:b:c" yields three parts and fills nothing.
                if (printType==0){
                    // scanned code holds "sn:key"
                    String[] parts = res.split(":");
                    if (parts.length==2){
                        ed2.setText(parts[0]);
                        ed3.setText(parts[1]);
                    }
                }else if (printType==1){
                    ed2.setText(res);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dayinshezhi_layout;
    }
}
