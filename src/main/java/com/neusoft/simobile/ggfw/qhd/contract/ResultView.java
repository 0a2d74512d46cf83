package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View contract that exposes a loading switch and its Activity.
 */
public interface ResultView extends IView {
    void setLoading(boolean active);
    Activity getActivity();
}
