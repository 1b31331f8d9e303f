// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.LineDataSet, written from the app's callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** One line: its points, plus its legend label and its styling (both kept only). */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> mValues;
    private final String mLabel;

    private int mColor;
    private int mCircleColor;
    private float mLineWidth;
    private float mCircleRadius;
    private float mHighlightDashLength;
    private float mHighlightDashSpace;
    private float mHighlightDashPhase;
    private float mHighlightLineWidth;
    private boolean mHighlightEnabled;
    private int mHighLightColor;
    private float mValueTextSize;
    private boolean mDrawFilled;
    private int mFillColor;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals == null ? new ArrayList<Entry>() : yVals;
        mLabel = label;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    /**
     * Stores the width as passed; MPAndroidChart caps it at 10 and converts it from dp to pixels.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    /**
     * Stores the radius as passed; MPAndroidChart converts it from dp to pixels and ignores radii
     * below 1.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashLength = lineLength;
        mHighlightDashSpace = spaceLength;
        mHighlightDashPhase = phase;
    }

    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = width;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }
}
