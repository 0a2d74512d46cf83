/*
 * MVP model contract fetching a SbkSlztBean as an Observable from token, aac003 and xzqhdm.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkSlztBean;

public interface SbkStatusModel extends IModel {
    io.reactivex.Observable<SbkSlztBean> fetchStatus(String token, String aac003, String xzqhdm);
}
