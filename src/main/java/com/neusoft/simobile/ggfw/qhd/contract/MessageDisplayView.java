/*
 * View contract that shows a message string and exposes its Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface MessageDisplayView extends IView{

    void showMessage4(String msg);

    Activity getActivity();

}
