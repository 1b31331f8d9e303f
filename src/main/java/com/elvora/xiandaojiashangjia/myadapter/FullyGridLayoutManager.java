package com.elvora.xiandaojiashangjia.myadapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for image grids inside scrolling forms. With a wrap_content RecyclerView the grid is
 * measured with all its rows, and it never scrolls itself, so the enclosing ScrollView does the
 * scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
