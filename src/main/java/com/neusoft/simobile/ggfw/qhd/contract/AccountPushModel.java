/*
 * Model contract for account and push data: lists accounts, fetches personal message records and
 * reads service progress, optionally filtered by type, each returned as an RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;

import java.util.List;

/**
 * Both progress queries pass isFlush to the implementation, which decides what the flag changes.
 */
public interface AccountPushModel extends IModel {
    //获取账户列表
    io.reactivex.Observable<List<AccountBean>> getAccounts(String id,String sessionId);
    //获取个人消息记录
    io.reactivex.Observable<GetTzNewBean> getTzNew(String account,  String cardNo,
                                   int callno, String sessionId);
    //获取服务进度
    io.reactivex.Observable<PushRecordBean> getPushRecord(String ordercode, String idcard,
                                          boolean isFlush);
    //通过类型获取服务进度
    io.reactivex.Observable<PushRecordBean> getPushRecordByType(String ordercode, String idcard,
                                                String fwlx, boolean isFlush);
}
