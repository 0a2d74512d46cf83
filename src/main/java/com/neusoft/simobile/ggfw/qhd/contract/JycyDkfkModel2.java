/*
 * Fetches Dkfk data from name, ID number and ID type, with an isFlush flag.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JycyDkfkBean;

public interface JycyDkfkModel2 extends IModel {
    //获取Dkfk信息
    io.reactivex.Observable<JycyDkfkBean> getDkfk(String xm, String zjhm, String zjlx, boolean isFlush);

}
