/*
 * Shows a full-screen splash with a white status bar. After 1500 ms it opens loginActivity and
 * finishes itself, so pressing back does not return to the splash.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.jaeger.library.StatusBarUtil;
import com.elvora.xiandaojiashangjia.R;

public class welcome extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        // requestWindowFeature has to come before setContentView, or the platform throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.welcome_layout);
        new Handler().postDelayed(()->{
            loginActivity.launch(this);
            finish();
        },1500);
    }
}
