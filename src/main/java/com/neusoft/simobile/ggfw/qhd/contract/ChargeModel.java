/*
 * Model contract that adds nothing to IModel and declares no methods of its own.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;

public interface ChargeModel extends IModel {
}
