/*
 * Bare view type that extends IView and declares no methods of its own.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView2 extends IView{
}
