/*
 * View contract with the same members as IView, since it declares nothing of its own.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;

public interface EmptyViewA extends IView{

}
