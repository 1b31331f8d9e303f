/*
 * Video view that fills whatever space its parent offers instead of keeping the video's aspect
 * ratio, so the picture is stretched to the given width and height.
 */
package com.elvora.xiandaojiashangjia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 自定义播放控件
 */
public class MyVideoView extends VideoView {
    //视频充满全屏：没有进行判断是否横竖屏，横竖屏状态都是综合屏幕宽高然后充满屏幕
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec size for EXACTLY and AT_MOST and falls back to the current
        // size only when UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(getWidth(), widthMeasureSpec), getDefaultSize(getHeight(), heightMeasureSpec));
    }
}
