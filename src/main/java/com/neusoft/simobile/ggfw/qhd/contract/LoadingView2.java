/*
 * View contract with the same four members as RefreshView: the Activity, a refreshing switch, and
 * success and error display.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface LoadingView2 extends IView {

    Activity getActivity();

    void setRefreshing(boolean active);

    void showSuccess();

    void showError();

}
