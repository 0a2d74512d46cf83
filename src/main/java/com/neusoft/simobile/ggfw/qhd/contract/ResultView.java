package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View contract that exposes an empty-state switch and its Activity.
 */
public interface ResultView extends IView {
    void showEmpty(boolean empty);
    Activity getActivity();
}
