/*
 * View contract that gives its Activity and a switch for a loading indicator.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {
    Activity getActivity();
    void setLoading(boolean active);
}
