// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.Description, written from the app's callers.
package com.github.mikephil.charting.components;

/** The chart's description text settings. */
public class Description extends ComponentBase {
}
