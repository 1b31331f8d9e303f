// Part of the app's common library (com.lixin.commonlibrary), written from how the app code uses it.
package com.lixin.commonlibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one loading dialog of the app: showLoading puts it over the given screen, hideLoading
 * takes it away.
 */
public class DialogUtils {

    private static DialogUtils instance;

    private Dialog mLoadingDialog;
    private Context mOwner;

    public static DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    public void showLoading(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (mLoadingDialog != null) {
            // Already showing over this screen: keep it.
            if (mLoadingDialog.isShowing() && mOwner == context) {
                return;
            }
            hideLoading();
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoadingDialog = dialog;
        mOwner = context;
        dialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null) {
            try {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window of its screen is already gone
            }
            mLoadingDialog = null;
            mOwner = null;
        }
    }
}
