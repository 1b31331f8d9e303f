// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.XAxis, written from the app's callers.
package com.github.mikephil.charting.components;

/** The x axis settings. */
public class XAxis extends AxisBase {

    private XAxisPosition mPosition;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /** Where the x axis labels go; the app uses BOTTOM. */
    public enum XAxisPosition {
        BOTTOM
    }
}
