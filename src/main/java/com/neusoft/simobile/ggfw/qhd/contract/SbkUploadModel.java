package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkUpimgListBean;

import java.util.List;

/**
 * 社保卡照片上传
 */
public interface SbkUploadModel extends IModel {
    //上传
    io.reactivex.Observable<ResponseCodeMsgBean> uploadImages(String sbkid,List<SbkUpimgListBean> sbkupImages);


}
