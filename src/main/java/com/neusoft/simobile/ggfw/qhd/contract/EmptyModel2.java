/*
 * Model contract with no members beyond those it inherits from IModel.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModel2 extends IModel{
}
