package com.orange.korean.dramas.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing, spanCount, topSpacing;

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Column 0 to spanCount-1 comes from the layout position, which a view keeps while an
        // animation runs and its adapter position is NO_POSITION.
        int column = position % spanCount;
        // Left and right insets split the spacing so every column keeps the same width. With
        // spanCount 3 and spacing 30, column 1 gets left 10 and right 10.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get topSpacing, so the first row sits flush with the list top.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
