/*
 * Model contract with a query for SbkInfoBean by idNo and two submit calls that emit
 * ResponseCodeMsgBean, one built from id and token strings and the other from a prebuilt OkHttp
 * RequestBody plus an idNo.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface SbkInfoModel extends IModel{


    Observable<ResponseCodeMsgBean> submitSbk(String id, String token);

    Observable<SbkInfoBean> querySbkInfo(String idNo);

    Observable<ResponseCodeMsgBean> submitSbkBody(RequestBody body,String idNo);

}
