/*
 * View contract exposing one refresh callback for tap-to-retry.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;

public interface RefreshView3 extends IView {
    /**
     * 供点击重试调用
     */
	void refresh();
}
