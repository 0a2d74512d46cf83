/*
 * View contract that either renders a JyCyzBean or shows an empty state.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyCyzBean;

public interface JyCyzView extends IView {

    void showJyCyz(JyCyzBean jyCyzBean);
    void showEmpty();

}
