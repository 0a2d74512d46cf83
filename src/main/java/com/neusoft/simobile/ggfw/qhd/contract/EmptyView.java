/*
 * View contract that adds no methods to IView.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView{
}
