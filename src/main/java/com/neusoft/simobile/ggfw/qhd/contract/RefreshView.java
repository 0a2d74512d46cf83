/*
 * View contract with its Activity, a refreshing switch, and calls that show success or error.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {

    Activity getActivity();

    void setRefreshing(boolean active);

    void showSuccess();

    void showError();

}
