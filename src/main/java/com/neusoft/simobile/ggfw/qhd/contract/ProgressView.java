/*
 * View contract with its Activity and a setter for a loading flag.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ProgressView extends IView {
    Activity getActivity();
    void setLoading(boolean loading);
}
