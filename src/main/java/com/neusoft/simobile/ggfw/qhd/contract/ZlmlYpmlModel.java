/*
 * Model contract fetching Zlml and Ypml catalogues with the same bs, ywlx and ywfl parameters and
 * a refresh flag, each as an RxJava Observable.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;

public interface ZlmlYpmlModel extends IModel {

    /**
     * 含参数获取Zlml目录信息
     */
    io.reactivex.Observable<ZlmlBean> getZlml(String bs, String ywlx, String ywfl, boolean refresh);

    //获取Ypml目录信息（服务资源）
    io.reactivex.Observable<YpmlBean> getYpml(String bs, String ywlx, String ywfl, boolean refresh);
}
