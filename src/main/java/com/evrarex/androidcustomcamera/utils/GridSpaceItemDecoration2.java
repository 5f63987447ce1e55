/*
 * Adds even spacing around items of a RecyclerView laid out by GridLayoutManager or
 * StaggeredGridLayoutManager, skipping the first mStartFromSize positions and the last
 * mEndFromSize. For each item, getItemOffsets reads the item's column, the span count and the
 * orientation from the layout manager. It then splits mSpacing across columns so that every column
 * loses the same width. With includeEdge the outer edges also get mSpacing; without it only the
 * gaps between items do. Orientation, span count and the first full-span position are kept in
 * fields between calls.
 */
package com.evrarex.androidcustomcamera.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 可以自定义 某个位置以上开始显示
 * 网格布局分割线
 */
public class GridSpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private int mSpacing;
    private boolean mIncludeEdge;
    private int mSpanCount;
    private int mStartFromSize;
    private int mEndFromSize = 1;
    private int fullPosition = -1;
    private int mOrientation = GridLayoutManager.VERTICAL;

    /**
     * @param spacing     间距
     * @param includeEdge padding是否包含边
     */
    public GridSpaceItemDecoration2(int spacing, boolean includeEdge) {
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
    }

    public GridSpaceItemDecoration2(int spacing) {
        this(spacing,true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);

        // Items before mStartFromSize and the last mEndFromSize items get no offset; with
        // mEndFromSize 1 and 10 items, position 9 is skipped because 9 > 10 - 1 - 1.
        if (position < mStartFromSize || position > count - 1 - mEndFromSize){
            return;
        }

        int mColumn = 0;
        int row = -1;
        boolean isFullSpan = false;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager mGrid = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup mSizeLookup = mGrid.getSpanSizeLookup();
            int mTotalCount = mGrid.getSpanCount();
            int spanSize = mSizeLookup.getSpanSize(position);
            mOrientation = mGrid.getOrientation();
            // An item spanning several cells is treated as one column of that width: with 4 total
            // spans and spanSize 2 there are 2 columns, and span index 2 maps to column 1.
            mSpanCount = mTotalCount / spanSize;
            mColumn = mSizeLookup.getSpanIndex(position, mTotalCount) / spanSize;
            // row is the span group (line) index shifted by mStartFromSize; for staggered layouts
            // it stays -1, which selects the fullPosition branches below.
            row = mSizeLookup.getSpanGroupIndex(position, mTotalCount) - mStartFromSize;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager mStaggered = (StaggeredGridLayoutManager) parent.getLayoutManager();
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            mOrientation = mStaggered.getOrientation();
            mColumn = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            mSpanCount = mStaggered.getSpanCount();
        }

        //计算this item position
        position -= mStartFromSize;

        if (mIncludeEdge) {

            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                if (mOrientation == GridLayoutManager.VERTICAL) {
                    // Edge-inclusive split: with spacing 30 and 3 columns, columns 0, 1 and 2 get
                    // left/right of 30/10, 20/20 and 10/30, so neighbours sum to 30 and each item
                    // loses 40.
                    outRect.left = mSpacing - mColumn * mSpacing / mSpanCount;
                    outRect.right = (mColumn + 1) * mSpacing / mSpanCount;
                } else {
                    outRect.top = mSpacing - mColumn * mSpacing / mSpanCount;
                    outRect.bottom = (mColumn + 1) * mSpacing / mSpanCount;
                }
            }

            // GridLayoutManager和StaggeredGridLayoutManager的方式都兼容
            boolean sign;
            if (row > -1) {
                // Grid case: only items in the first line get the leading edge spacing.
                sign = row < 1 && position < mSpanCount;
            } else {

                // Staggered case: records the first full-span item among the first mSpanCount
                // positions, and items from it onward are no longer treated as first-line; the
                // value persists across calls.
                if (fullPosition == -1 && position < mSpanCount && isFullSpan) {
                    fullPosition = position;
                }

                sign = (fullPosition == -1 || position < fullPosition) && position < mSpanCount;
            }

            if (sign)
                //第一行top = mSpacing
                if (mOrientation == GridLayoutManager.VERTICAL) {
                    outRect.top = mSpacing;
                } else {
                    outRect.left = mSpacing;
                }

            //item bottom = mSpacing
            if (mOrientation == GridLayoutManager.VERTICAL) {
                outRect.bottom = mSpacing;
            } else {
                outRect.right = mSpacing;
            }


        } else {

            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                if (mOrientation == GridLayoutManager.VERTICAL) {
                    // Edge-free split: with spacing 30 and 3 columns, columns 0, 1 and 2 get
                    // left/right of 0/20, 10/10 and 20/0, leaving 30 between neighbours and
                    // nothing at the outer sides.
                    outRect.left = mColumn * mSpacing / mSpanCount;
                    outRect.right = mSpacing - (mColumn + 1) * mSpacing / mSpanCount;
                } else {
                    outRect.top = mColumn * mSpacing / mSpanCount;
                    outRect.bottom = mSpacing - (mColumn + 1) * mSpacing / mSpanCount;
                }
            }

            // GridLayoutManager和StaggeredGridLayoutManager的方式都兼容
            boolean sign;
            if (row > -1) {
                // Grid case: every line after the first is spaced from the line before it.
                sign = row >= 1;
            } else {

                if (fullPosition == -1 && position < mSpanCount && isFullSpan) {
                    fullPosition = position;
                }

                // Staggered case: items past the first mSpanCount positions, or any non-first item
                // once a full-span item is involved, are spaced from what precedes them.
                sign = position >= mSpanCount
                        || (isFullSpan && position != 0)
                        || (fullPosition != -1 && position != 0);

            }

            if (sign)
                //第二行开始top = mSpacing
                if (mOrientation == GridLayoutManager.VERTICAL) {
                    outRect.top = mSpacing;
                } else {
                    outRect.left = mSpacing;
                }
        }
    }
}
