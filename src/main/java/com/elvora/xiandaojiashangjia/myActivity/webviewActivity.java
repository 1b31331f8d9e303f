/*
 * Shows either a remote page or a given HTML string in a WebView, with an optional title. launch
 * passes a url and launchcon passes content. initView reads these extras and closes the screen
 * when both are empty. Otherwise it loads one of them and shows the shared loading dialog, which
 * the WebViewClient hides when a page finishes. A load error shows a toast and closes the screen.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.util.ToastUtils;

public class webviewActivity extends BaseActivity {
    private String url;
    private String title;
    private String content;

    /**
     * title may be null or empty, in which case the title bar keeps its default text.
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, webviewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        context.startActivity(intent);


    }
    public static void launchcon(Context context, String title, String con) {
        Intent intent = new Intent(context, webviewActivity.class);
        intent.putExtra("content",con);
        intent.putExtra("title",title);
        context.startActivity(intent);


    }
    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        content=getIntent().getStringExtra("content");
        // There is nothing to display, so the screen closes instead of showing an empty page.
        if(TextUtils.isEmpty(url)&&TextUtils.isEmpty(content)){
            finish();
            return;
        }
        if(!TextUtils.isEmpty(title)){
            titlebar.setTitle(title);
            titlebar.getTitleView().getPaint().setFakeBoldText(true);
        }

        // content takes priority over url when both are set. The unbraced else covers only
        // loadDataWithBaseURL, so the client below is installed in both cases.
        if(TextUtils.isEmpty(content))
        webview.loadUrl(url);
        else
            webview.loadDataWithBaseURL(null,content,"text/html","UTF-8",null);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the dialog shown at the end of initView. This runs for every finished
                    // page, later navigations included.
                    super.onPageFinished(view, url);
                    DialogUtils.getInstance().hideLoading();
                }
                @Override
                public void onReceivedError(WebView view, int i, String s, String s1) {
                    super.onReceivedError(view, i, s, s1);
                    ToastUtils.showToast(webviewActivity.this,"加载失败");
                    finish();
                }

            });
        WebSettings settings = webview.getSettings();
        // Pages are always fetched fresh, and JavaScript and DOM storage are turned on for the
        // pages shown.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // In the shown code, only onPageFinished hides the dialog shown here.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(Throwable e, int errorCode) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.webview)
    WebView webview;
}
