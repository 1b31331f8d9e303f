// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.YAxis, written from the app's callers.
package com.github.mikephil.charting.components;

/** A y axis' settings. */
public class YAxis extends AxisBase {
}
