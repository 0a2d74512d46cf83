/*
 * MVP model contract for the zmyz flow, where every call takes an explicit url and returns an
 * RxJava Observable. fetchApplyItems and loadApplyItems list apply items. submitApply,
 * cancelApply, checkApply, saveApply and submitProof send a token and a data string and answer
 * with ResponseCodeMsgBean; saveApply and submitProof also pass a mediaid. loadProofs returns
 * proof entries, while downloadFile and uploadFile emit an okhttp3 ResponseBody.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;

import java.util.List;

public interface ZmyzModel extends IModel {
    io.reactivex.Observable<List<ZmyzApplyItemsBean>> fetchApplyItems(String url );
    io.reactivex.Observable<ResponseCodeMsgBean> submitApply(String url , String token , String data );
    io.reactivex.Observable<ResponseCodeMsgBean> cancelApply(String url , String token , String data );
    io.reactivex.Observable<ResponseCodeMsgBean> checkApply(String url , String token , String data );
    io.reactivex.Observable<ResponseCodeMsgBean> saveApply(String url , String token , String data , String mediaid );
    io.reactivex.Observable<ResponseCodeMsgBean> submitProof(String url , String token , String data , String mediaid );
    io.reactivex.Observable<List<ZmyzGetProofBean>> loadProofs(String url , String data );
    io.reactivex.Observable<okhttp3.ResponseBody> downloadFile(String url , String file);
    io.reactivex.Observable<okhttp3.ResponseBody> uploadFile(String url , String type , String path);
    io.reactivex.Observable<List<ZmyzApplyItemsBean>> loadApplyItems(String url );
}
