/*
 * Marker model contract that extends IModel and declares no methods of its own.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModel extends IModel{
}
