/*
 * A dialog using the MyDialog style that shows a caller-supplied view. It fills the screen width,
 * takes its content's height and uses the dialogWindowAnim animation. Both constructors only store
 * their settings in fields. onCreate applies them, so they take effect when the dialog is first
 * created rather than at construction. Placement defaults to the bottom edge unless a non-negative
 * gravity is passed to the five-argument constructor.
 */
package com.elvora.xiandaojiashangjia.myView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elvora.xiandaojiashangjia.R;

/**
 * 描述:用以显示底部dialog弹出框
 */
public class ButtomDialogView extends Dialog {

    private Context context;
    private View view;
    private boolean iscancelable;
    private boolean isOutsideCancelable;
    /**
     * Holds a negative sentinel meaning "use the bottom"; any value of 0 or more is passed to the
     * window unchanged.
     */
    private int gravity;//默认在底部

    /**
     * 自定dialog  View 
     * @param context                 上下文
     * @param view                    自定义view
     * @param iscancelable            是否设置dialog可通过back键取消
     * @param isOutsideCancelable     点击dialog外屏幕是否可取消
     */
    public ButtomDialogView(Context context, View view,boolean iscancelable, boolean isOutsideCancelable) {
        super(context,  R.style.MyDialog);
        this.isOutsideCancelable = isOutsideCancelable;
        this.context=context;
        this.view=view;
        this.iscancelable=iscancelable;
        // The four-argument constructor stores -1, which onCreate turns into Gravity.BOTTOM.
        gravity=-1;
    }

    /**
     * 自定dialog  View
     * @param context
     * @param view                      自定义view
     * @param iscancelable              是否设置dialog可通过back键取消
     * @param isOutsideCancelable       点击dialog外屏幕是否可取消
     * @param gravity                   设置在哪个方向
     */
    public ButtomDialogView(Context context, View view,boolean iscancelable, boolean isOutsideCancelable,int gravity) {
        super(context,  R.style.MyDialog);
        this.isOutsideCancelable = isOutsideCancelable;
        this.context=context;
        this.view=view;
        this.iscancelable=iscancelable;
        // Any negative value falls back to the bottom. Gravity.NO_GRAVITY is 0, so it is not
        // negative and is passed through as is.
        this.gravity=gravity;
    }

   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(view);
            //back键是否可取消
            setCancelable(iscancelable);
            //点击dialog外部是否可取消
            setCanceledOnTouchOutside(isOutsideCancelable);
            Window window = this.getWindow();
            //弹出动画
            window.setWindowAnimations(R.style.dialogWindowAnim);
            // For example, gravity -1 places the dialog at the bottom, while Gravity.CENTER
            // centers it.
            if(gravity<0){
                window.setGravity(Gravity.BOTTOM);
            }else {
                window.setGravity(gravity);
            }
            // The width and height are edited on the window's attribute object and take effect
            // only through the setAttributes call below.
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置位置的宽高
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
    }
}
