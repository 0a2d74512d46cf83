/*
 * View contract that either renders an RsrcCjcxBean or shows an empty state.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcCjcxBean;

public interface RsrcCjcxView extends IView {

    void showRsrcCjcx(RsrcCjcxBean bean);
    void showEmpty();
}
