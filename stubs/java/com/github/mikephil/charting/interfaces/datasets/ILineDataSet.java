// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.interfaces.datasets.ILineDataSet, written from the app's callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A line of a LineData. */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);
}
