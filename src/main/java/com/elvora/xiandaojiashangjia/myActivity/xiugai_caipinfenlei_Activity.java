/*
 * Edits the name of an existing category, which arrives as a serialized typeBean, and reports
 * success back to the caller. launch starts the screen for a result. initView reads the extra,
 * closes at once when it is absent, and fills the name field with the current name. Pressing the
 * button checks that a name was entered, then sends the uid, the new name and the category id in a
 * "shangpinfenlei" request. Its handler addRe sets RESULT_OK and finishes.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myBean.typeBean;
import com.elvora.xiandaojiashangjia.util.RAUtils;
import com.elvora.xiandaojiashangjia.util.ToastUtils;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import java.util.Map;

public class xiugai_caipinfenlei_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.but)
    Button but;
    /**
     * Set only in initView. clickView reads its id and relies on initView having closed the screen
     * when the extra was missing.
     */
    typeBean type;
    public static void launch(Activity activity, typeBean return_type, int requestcode) {
        Intent  intent=new Intent(activity, xiugai_caipinfenlei_Activity.class);
        intent.putExtra("type",return_type);
        activity.startActivityForResult(intent,requestcode);
    }
    @Override
    public int getLayoutId() {
        return R.layout.xiugai_caipinfenlei_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }
    @OnClick({R.id.but})
    public void clickView(View view){
        // When RAUtils.isNotLegal() returns true, the click is dropped without any feedback.
        if (RAUtils.isNotLegal())
            return;

        if (view.getId() == R.id.but) {
            // TextUtils.isEmpty counts both null and zero-length text as empty; a name made only
            // of spaces still passes.
            if(TextUtils.isEmpty(name.getText()))
            {
                ToastUtils.showToast(this,"请输入分类名称");
            }else{
                Map<String,String> data=Utils.getmp("uid",cacheUtils.getUid(this),"name",name.getText().toString(),"id",type.getId());
                mPresenter.urldata(new BaseResponse(),"shangpinfenlei",data,"addRe");

            }
        }
    }
    public void addRe(BaseResponse  bean)
    {
        // The result must be set before finish, so the caller's onActivityResult sees RESULT_OK
        // together with the request code given to launch.
        xiugai_caipinfenlei_Activity.this.setResult(Activity.RESULT_OK);
        ToastUtils.showToast(this,"修改成功" );
        finish();

    }
    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        Intent intent=getIntent();
        type=(typeBean) intent.getSerializableExtra("type");
        if(type==null)
        {
            // Returning right after finish stops name.setText from dereferencing the null type.
            finish();
            return;
        }
        name.setText(type.getName());
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(xiugai_caipinfenlei_Activity.this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
