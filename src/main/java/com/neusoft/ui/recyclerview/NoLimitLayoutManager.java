/*
 * A smooth scroller that returns -1, LinearSmoothScroller's SNAP_TO_START, on both axes. The
 * target item therefore ends up lined up with the top or left edge.
 */
package com.neusoft.ui.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class NoLimitLayoutManager extends LinearSmoothScroller {
    public NoLimitLayoutManager(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }
}
