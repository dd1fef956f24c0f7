/*
 * Lays out every RecyclerView child at an equal share of the list's inner length, so items fill
 * the space and nothing scrolls. Each generateLayoutParams path passes its result through
 * setEqualItemSize, which sets the width for horizontal orientation or the height for vertical;
 * scrolling is disabled in both directions.
 */
package com.elsanix.brilator.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {
    public SpanningLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams generateDefaultLayoutParams = super.generateDefaultLayoutParams();
        setEqualItemSize(generateDefaultLayoutParams);
        return generateDefaultLayoutParams;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attributeSet) {
        RecyclerView.LayoutParams generateLayoutParams = super.generateLayoutParams(context, attributeSet);
        setEqualItemSize(generateLayoutParams);
        return generateLayoutParams;
    }

    public final void setEqualItemSize(RecyclerView.LayoutParams layoutParams) {
        // 0 and 1 are LinearLayoutManager's HORIZONTAL and VERTICAL values; any other orientation
        // leaves the params as the superclass made them.
        if (getOrientation() == 0) {
            // Example: width 1000, padding 20 on each side and 3 items gives round(960 / 3) = 320
            // pixels per item.
            layoutParams.width = (int) Math.round(((double) (getWidth() - getPaddingRight() - getPaddingLeft())) / ((double) getItemCount()));
        } else if (getOrientation() == 1) {
            // Example: height 600, no padding and 4 items gives 150 pixels per item; rounding can
            // make the total differ slightly from the available height.
            layoutParams.height = (int) Math.round(((double) (getHeight() - getPaddingBottom() - getPaddingTop())) / ((double) getItemCount()));
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        RecyclerView.LayoutParams generateLayoutParams = super.generateLayoutParams(layoutParams);
        setEqualItemSize(generateLayoutParams);
        return generateLayoutParams;
    }
}
