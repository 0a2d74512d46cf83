/*
 * Declares an MVP view that adds only a getter for its hosting Activity to IView.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityHolderView extends IView {

    Activity getActivity();

}
