/*
 * View contract that exposes its Activity, a switch for a refreshing state, and calls that show
 * success or error.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ErrorView extends IView {

    Activity getActivity();

    void setRefreshing(boolean active);

    void showSuccess();

    void showError();


}
