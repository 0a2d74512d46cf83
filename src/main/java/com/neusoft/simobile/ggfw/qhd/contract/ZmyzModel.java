package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;

import java.util.List;

/**
 * Model contract for the zmyz apply and proof calls. Every method takes its endpoint url from the
 * caller.
 */
public interface ZmyzModel extends IModel {
    /**
     * fetchApplyItems and loadApplyItems share the same signature and result type.
     */
    f.a.l_2<List<ZmyzApplyItemsBean>> fetchApplyItems(String url );
    f.a.l_2<ResponseCodeMsgBean> submitApply(String url , String token , String data );
    f.a.l_2<ResponseCodeMsgBean> cancelApply(String url , String token , String data );
    f.a.l_2<ResponseCodeMsgBean> checkApply(String url , String token , String data );
    /**
     * saveApply and submitProof also send a mediaid along with the data.
     */
    f.a.l_2<ResponseCodeMsgBean> saveApply(String url , String token , String data , String mediaid );
    f.a.l_2<ResponseCodeMsgBean> submitProof(String url , String token , String data , String mediaid );
    f.a.l_2<List<ZmyzGetProofBean>> loadProofs(String url , String data );
    f.a.l_2<j.d0> downloadFile(String url , String file);
    f.a.l_2<j.d0> uploadFile(String url , String type , String path);
    f.a.l_2<List<ZmyzApplyItemsBean>> loadApplyItems(String url );
}
