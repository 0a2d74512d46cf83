/*
 * Marker view contract declaring nothing beyond the inherited IView.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;

public interface PlainView  extends IView {
}
