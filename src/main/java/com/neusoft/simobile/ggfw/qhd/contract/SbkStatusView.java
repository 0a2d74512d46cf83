/*
 * MVP view contract that receives a SbkSlztBean to display.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkSlztBean;

public interface SbkStatusView extends IView {
    public void showSbkStatus(SbkSlztBean sbkSlztBean);
}
