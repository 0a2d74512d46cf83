/*
 * View contract with a single callback showing the unread message count.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;

public interface MessageView2 extends IView {
    //显示未读消息数量
    void showMessage6(MessageBean result);
}
