/*
 * Single query for Ddyd data from identity fields plus an isDependent flag, returned as an RxJava
 * Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;

public interface DdydModel extends IModel {

    /**
     * 获取Ddyd信息
     */
    io.reactivex.Observable<DdydBean> getDdyd(String sfkl,String xm,String zjhm,String zjlx,
                              String sbklx, String xb, boolean isDependent);
}
