/*
 * MVP view contract that also exposes its hosting Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Activity View 操作
 */
public interface ActivityView3 extends IView {

    Activity getActivity();
}
