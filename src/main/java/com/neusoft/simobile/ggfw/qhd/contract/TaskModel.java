/*
 * Model contract that declares no methods beyond those of IModel.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;

public interface TaskModel extends IModel{
}
