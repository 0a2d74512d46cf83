/*
 * View contract for showing a title and key-value pairs, switching loading on and off, and
 * returning its Activity.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void showTitle(String msg);
    Activity getActivity();
    void showPair(String key, String value);
    void setLoading(boolean active);

}
