package com.elvora.xiandaojiashangjia.myadapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid. includeEdge also puts the gap at the left and right
 * edges. Between rows there is always one gap; above the first row and below the last row there is
 * one only when includeTopBottom is set, so by default the top and bottom edges are not both
 * padded (the grid sits flush in its form).
 */
public class GridSpacingItemNotBothDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean includeTopBottom;

    public GridSpacingItemNotBothDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTopBottom) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTopBottom = includeTopBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // For 3 columns and a gap of 6 with edges: left/right are 6/2, 4/4, 2/6, so every cell
        // keeps the same width and all gaps are 6.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        if (position >= spanCount || includeTopBottom) {
            outRect.top = spacing;
        }
        if (includeTopBottom) {
            int itemCount = state.getItemCount();
            int lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount;
            if (position >= lastRowStart) {
                outRect.bottom = spacing;
            }
        }
    }
}
