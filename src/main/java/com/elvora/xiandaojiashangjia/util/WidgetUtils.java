package com.elvora.xiandaojiashangjia.util;

import android.view.View;

public class WidgetUtils {

    /**
     * VISIBLE when visible, otherwise GONE.
     */
    public static void setViewVisible(View view, boolean visible) {
        setViewVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
