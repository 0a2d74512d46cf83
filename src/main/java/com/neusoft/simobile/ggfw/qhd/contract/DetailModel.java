/*
 * Returns a detail's raw OkHttp ResponseBody by id; callers parse it.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;

public interface DetailModel extends IModel {
    //获取详情的原始响应
    io.reactivex.Observable<okhttp3.ResponseBody> getDetail(String id);
}
