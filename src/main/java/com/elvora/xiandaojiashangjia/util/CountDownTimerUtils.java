package com.elvora.xiandaojiashangjia.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s countdown on the "获取验证码" button: disabled with the seconds left, enabled again at the
 * end.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView) {
        super(60 * 1000, 1000);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
    }
}
