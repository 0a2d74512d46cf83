/*
 * View contract that shows an SbkInfoBean or an empty state, hides loading, shows a message, and
 * exposes its Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;

public interface SbkInfoView extends IView {

    Activity getActivity();

    void showSbkInfo(SbkInfoBean bean);
    void showEmpty();
    void hideLoading4();
    void showMessage5(String msg);


}
