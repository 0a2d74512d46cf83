/*
 * MVP view contract whose one added method returns the Activity behind the view.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView{


    Activity getActivity();

}
