/*
 * Fetches the message data as a MessageBean through an RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.MessageBean;

public interface MessageModel extends IModel {
    //获取消息结果
    io.reactivex.Observable<MessageBean> getMessage();
}
