/*
 * Declares the same four members as RefreshView under a separate type.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface RefreshView2 extends IView {

    Activity getActivity();

    void setRefreshing(boolean active);

    void showSuccess();

    void showError();

}
