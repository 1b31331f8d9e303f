/*
 * A LinearLayout placeholder for list and grid screens. It inflates lay_lv_loading_tips into
 * itself and keeps handles to its progress view, an empty-data icon and a tips text. In initView,
 * styled XML attributes can set whether the icon is shown, the icon image and size, and the tips
 * text, size and color. After that, showLvNullTips switches between the loading state and the
 * empty state. The setters change the icon and text at runtime. setShowNullIcon only affects later
 * calls to showLvNullTips.
 */
package com.elvora.xiandaojiashangjia.myView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.util.WidgetUtils;

/**
 * 描述:有关ListView/GridView等视图
 *  # 正在加载占位，加载数据时显示
 *  # 暂无数据占位，获取数据为空时替换 加载占位
 */
public class NormalLvLoadingView extends LinearLayout {

    private Context mContext;

    private TextView mNullTipsTv;

    private ImageView mNullIconIv;

    /**
     * Defaults to true. When false, showLvNullTips leaves the icon's visibility as the layout or
     * an earlier call left it.
     */
    private boolean mShowNullIcon = true;

    private View mProgressBar;

    /**
     * Both shorter constructors chain into the three-argument one, which is the only place
     * initView runs.
     */
    public NormalLvLoadingView(Context context) {
        this(context, null);
    }

    public NormalLvLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalLvLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Passing this as the root attaches the layout's views as children, so the findViewById
        // calls below can find them.
        inflate(mContext, R.layout.lay_lv_loading_tips, this);
        // 控件属性
        TypedArray types = mContext.obtainStyledAttributes(attrs,
                R.styleable.NormalLvLoadingView);
        // 是否显示无数据图标
        mShowNullIcon = types.getBoolean(R.styleable.NormalLvLoadingView_showNullIcon, mShowNullIcon);
        // 无数据图标
        Drawable nullIconDrawable = types.getDrawable(R.styleable.NormalLvLoadingView_nullIconSrc);
        // A default of 0 marks the size as unset. Width and height are applied only when both are
        // greater than 0.
        float iconWidth = types.getDimension(R.styleable.NormalLvLoadingView_nullIconWidth, 0);
        float iconHeight = types.getDimension(R.styleable.NormalLvLoadingView_nullIconHeight, 0);
        // 无数据文字描述
        String nullTipsString = types.getString(R.styleable.NormalLvLoadingView_nullTips);
        // 文字描述大小
        float tipsTextSize = types.getDimension(R.styleable.NormalLvLoadingView_nullTipsSize, 0);
        // 文字描述颜色
        int tipsTextColor = types.getColor(R.styleable.NormalLvLoadingView_nullTipsColor, 0);
        // 释放资源
        types.recycle();

        // 进度加载占位
        mProgressBar = findViewById(R.id.lay_lv_loading_pb);
        // 无数据图标
        mNullIconIv = findViewById(R.id.lay_lv_loading_tips_null_iv);
        // 无数据文字描述
        mNullTipsTv = findViewById(R.id.lay_lv_loading_tips_null_tv);
        // 设置无数据图标相关属性
        if (iconWidth > 0 && iconHeight > 0) {
            // TypedArray.getDimension 返回的已是像素值
            int iconWidthPX = (int) iconWidth;
            int iconHeightPX = (int) iconHeight;
            // The icon was inflated into a parent, so it has layout params, and they are changed
            // in place here. For example, 48dp at density 2 gives 96.0, which casts to 96 px.
            mNullIconIv.getLayoutParams().width = iconWidthPX;
            mNullIconIv.getLayoutParams().height = iconHeightPX;
        }
        // Without a nullIconSrc attribute, the image from the layout stays.
        if (nullIconDrawable != null) mNullIconIv.setImageDrawable(nullIconDrawable);
        // getDimension already gives pixels
        if (tipsTextSize > 0) mNullTipsTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipsTextSize);
        // A color of 0 counts as unset, so a fully transparent color from XML is not applied and
        // the layout's color remains.
        if (tipsTextColor != 0) mNullTipsTv.setTextColor(tipsTextColor);
        // 无数据文字描述
        mNullTipsTv.setText(TextUtils.isEmpty(nullTipsString) ? "" : nullTipsString);
    }

    /**
     * 是否显示空提示图标
     *
     * @param showNullIcon
     */
    public void setShowNullIcon(boolean showNullIcon) {
        mShowNullIcon = showNullIcon;
    }

    /**
     * 显示占位布局
     *
     * @param showLoading 显示加载
     * @param showTips    显示提醒（无数据）
     */
    public void showLvNullTips(boolean showLoading, boolean showTips) {
        // Null checks guard each view. The icon and text use INVISIBLE rather than GONE, so they
        // keep their space. For example, (true, false) shows the progress view and hides the tips;
        // (false, true) does the reverse.
        if (mProgressBar != null) WidgetUtils.setViewVisible(mProgressBar, showLoading);
        if (mNullIconIv != null && mShowNullIcon) WidgetUtils.setViewVisibility(mNullIconIv, showTips ? View.VISIBLE : View.INVISIBLE);
        if (mNullTipsTv != null) WidgetUtils.setViewVisibility(mNullTipsTv, showTips ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 自定义设置无数据的的占位图标
     *
     * @param drawableId
     */
    public void setNullIcon(int drawableId) {
        // Ids of 0 or less are ignored, and the current icon is kept.
        if (mNullIconIv != null && drawableId > 0) {
            mNullIconIv.setImageDrawable(getResources().getDrawable(drawableId));
        }
    }

    /**
     * 设置无数据文字描述内容
     *
     * @param nullTipsString
     */
    public void setNullTipsString(String nullTipsString) {
        // Null and empty strings both clear the text to "".
        if (mNullTipsTv != null)
            mNullTipsTv.setText(TextUtils.isEmpty(nullTipsString) ? "" : nullTipsString);
    }

}
