/*
 * Marker model contract that adds no calls to IModel.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;

public interface ShellModel extends IModel {
}
