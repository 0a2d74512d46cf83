/*
 * Model contract with three calls, each emitting one bean through an RxJava Observable: a WXBean
 * from id and token, a DetailBean from id, token and name, and a XiadanBean from id, token, phone
 * and a PayReq.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.DetailBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayReq;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.WXBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.XiadanBean;

import io.reactivex.Observable;

public interface OrderModel extends IModel{

    Observable<WXBean> queryWxPay(String id, String token);

    Observable<DetailBean> queryDetail(String id, String token, String name);

    Observable<XiadanBean> createOrder(String id, String token, String phone, PayReq payReq);

}
