// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.ComponentBase, written from the app's callers.
package com.github.mikephil.charting.components;

/** Settings shared by the chart's parts; kept only (the stand-in chart draws nothing). */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mTextSize;
    protected int mTextColor;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
