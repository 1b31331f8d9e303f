// Stand-in for banner 1.x com.youth.banner.Banner (youth5201314/banner), written from the app's callers.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of images one at a time, loaded through the given ImageLoader, and moves to the
 * next one every delay time (while attached to a window and with more than one image). With
 * banner style 1 (circle indicator) a row of dots marks the current image; the indicator gravity
 * is 5 (left), 6 (centre) or 7 (right).
 */
public class Banner extends FrameLayout {

    private static final int CIRCLE_INDICATOR = 1;
    private static final int LEFT = 5;
    private static final int CENTER = 6;
    private static final int RIGHT = 7;

    private final List<Object> imageUrls = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();
    private final FrameLayout imageLayout;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImageLoader imageLoader;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = CENTER;
    private int delayTime = 2000;
    private int currentItem;
    private boolean started;

    /**
     * Images change only through this timer. The library's Banner pages through a ViewPager, but
     * this stub has no swiping and no page animation: it only toggles which ImageView is visible.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1) {
                showItem((currentItem + 1) % imageViews.size());
                handler.postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageLayout = new FrameLayout(context);
        addView(imageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.leftMargin = dp(10);
        params.rightMargin = dp(10);
        params.bottomMargin = dp(10);
        addView(indicatorLayout, params);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Builds the pages from the current images (none is fine) and starts auto-play. */
    public Banner start() {
        started = true;
        setImageList();
        startAutoPlay();
        return this;
    }

    /** Replaces the images with a copy of imageUrls and starts again from the first one. */
    public void update(List<?> imageUrls) {
        this.imageUrls.clear();
        // A null list just empties the banner here. The library's update passes the list straight
        // to addAll, which throws on null.
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        start();
    }

    private void setImageList() {
        imageLayout.removeAllViews();
        imageViews.clear();
        indicatorLayout.removeAllViews();
        for (Object url : imageUrls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLayout.addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageViews.add(imageView);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), url, imageView);
            }
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(8), dp(8));
            dotParams.leftMargin = dp(3);
            dotParams.rightMargin = dp(3);
            indicatorLayout.addView(dot, dotParams);
        }
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        switch (indicatorGravity) {
            case LEFT:
                params.gravity = Gravity.BOTTOM | Gravity.START;
                break;
            case RIGHT:
                params.gravity = Gravity.BOTTOM | Gravity.END;
                break;
            default:
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
        }
        indicatorLayout.setLayoutParams(params);
        indicatorLayout.setVisibility(bannerStyle == CIRCLE_INDICATOR && imageViews.size() > 1 ? View.VISIBLE : View.GONE);
        showItem(0);
    }

    private void showItem(int item) {
        currentItem = item;
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(i == item ? View.VISIBLE : View.INVISIBLE);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == item ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            indicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    private void startAutoPlay() {
        handler.removeCallbacks(task);
        if (started && isAttachedToWindow()) {
            handler.postDelayed(task, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
