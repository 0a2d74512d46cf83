/*
 * Model contract for a social security card application: loads the handling info by id, fetches
 * the Zkwd list, and uploads a prebuilt request body, all as RxJava Observables.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkLoadinfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkZkwdBean;

import java.util.List;

public interface SbkLoadModel extends IModel {
    //获取社保卡的办理信息
    io.reactivex.Observable<SbkLoadinfoBean> getSbkLoadInfo(String id);
    //获取SbkZkwd信息
    io.reactivex.Observable<List<SbkZkwdBean>> getSbkZkwd();
    //上传社保卡信息
    io.reactivex.Observable<ResponseCodeMsgBean> uploadSbk(okhttp3.RequestBody requestBody);
}
