/*
 * MVP view contract that can dismiss progress and exposes its Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ProgressView3 extends IView {

    void dismissProgress();

    Activity getActivity();

}
