// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.AxisBase, written from the app's callers.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Axis settings; kept only (the stand-in chart draws nothing). */
public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter;
    protected int mLabelCount;
    protected float mGranularity;
    protected boolean mGranularityEnabled;
    protected int mAxisLineColor;
    protected float mAxisLineWidth;
    protected float mAxisMinimum;

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public void setLabelCount(int count) {
        // Stores the count exactly as passed, unlike MPAndroidChart, which clamps it to the range
        // 2 through 25.
        mLabelCount = count;
    }

    public void setGranularity(float granularity) {
        // Does not turn granularity on, unlike MPAndroidChart, where setting a granularity also
        // enables it.
        mGranularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }
}
