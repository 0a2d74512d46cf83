/*
 * MVP view contract adding loading and message hooks, plus access to the hosting Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface LoadingView3 extends IView {

    void showLoading2(boolean flag);

    void hideLoading3();

    void showMessage3();


    Activity getActivity();
}
