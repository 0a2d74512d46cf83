/*
 * Extends IModel and adds no methods, so implementers need only IModel's members.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModelB extends IModel{
}
