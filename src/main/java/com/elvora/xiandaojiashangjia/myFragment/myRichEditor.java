/*
 * Carries an HTML string between a caller and the editor view and back. launch puts the caller's
 * HTML in the "html" extra, and initView loads it into the editor. The image button opens the
 * gallery with request code 1. onActivityResult uploads the picked file through the presenter,
 * which hands the reply to imgRe by name so it can insert the image URL. A failed upload only
 * reaches showError, and the editor keeps its content.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myActivity.BaseActivity;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.myView.myRichEditorView;
import com.elvora.xiandaojiashangjia.util.GlideEngine;
import com.elvora.xiandaojiashangjia.util.RAUtils;

import java.util.List;

/**
 * Rich-text (HTML) editor screen. It opens with the HTML it was given, images are picked, uploaded
 * and inserted, and the title-bar "完成" returns the HTML as the String extra "contents" with
 * RESULT_OK.
 */
public class myRichEditor extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.editor)
    myRichEditorView editor;

    /**
     * html may be null on the first edit.
     */
    public static void launch(Activity activity, int requestCode, String html) {
        Intent intent = new Intent(activity, myRichEditor.class);
        // Read back by initView, where a null or empty value leaves the editor blank with its
        // placeholder showing.
        intent.putExtra("html", html);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rich_editor_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        editor.setPlaceholder("请输入内容");
        String html = getIntent().getStringExtra("html");
        // Skipping empty input keeps setHtml from running on a null or blank string, so the
        // placeholder stays visible.
        if (!TextUtils.isEmpty(html)) {
            editor.setHtml(html);
        }
    }

    @Override
    public void initListener() {
        // The image button has no ViewBinding field, so it is wired here.
        findViewById(R.id.but1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RAUtils.isNotLegal()) {
                    return;
                }
                // The picker allows a single selection, so onActivityResult only reads the first
                // item; the 1 passed to forResult is the request code it checks.
                PictureSelector.create(myRichEditor.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .isAndroidQTransform(false)
                        .forResult(1);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 完成: hands the edited HTML back.
     */
    @Override
    protected void onRightClickListener(View v) {
        String html = editor.getHtml();
        Intent intent = new Intent();
        // A null from getHtml becomes "", so the caller always receives a non-null String extra.
        intent.putExtra("contents", html == null ? "" : html);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for any other request code are ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // An empty list means nothing was chosen, so no upload is sent.
            if (list.size() > 0) {
                // Prefers the compressed file when compression was applied.
                String path = list.get(0).isCompressed() ? list.get(0).getCompressPath() : list.get(0).getRealPath();
                // "imgRe" is the name of the method on this screen that receives the upload reply.
                mPresenter.uploadfiles(path, "imgRe", true, -1);
            }
        }
    }

    /**
     * Inserts the uploaded image at the cursor.
     */
    public void imgRe(files_return_Beans beans) {
        // An empty URL list inserts nothing and leaves the editor unchanged.
        if (beans.getUrls().size() > 0) {
            editor.focusEditor();
            editor.insertImage(beans.getUrls().get(0), "image");
        }
    }

    @Override
    public void showError(Throwable e, int code) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The shared DialogUtils dialog shown here is hidden again by dismissLoading.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void retryStart() {

    }
}
