package com.neusoft.ui.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.g_2;

public class NoLimitLayoutManager extends g_2 {
    public NoLimitLayoutManager(Context context) {
        super(context);
    }

    /**
     * Both overrides return -1 instead of the base class result.
     */
    @Override
    protected int A() {
        return -1;
    }

    @Override
    protected int z() {
        return -1;
    }
}
