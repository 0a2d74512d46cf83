/*
 * Same two members as ProgressView: the Activity and a setter for the loading flag.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ProgressView2 extends IView {
    Activity getActivity();
    void setLoading(boolean loading);
}
