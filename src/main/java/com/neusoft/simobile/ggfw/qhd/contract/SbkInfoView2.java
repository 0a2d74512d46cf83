/*
 * View contract reduced to its Activity and a call that displays one SbkInfoBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;

public interface SbkInfoView2 extends IView {

    Activity getActivity();

    void showSbkInfo(SbkInfoBean bean);

}
