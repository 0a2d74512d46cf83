/*
 * View counterpart of SbkLoadModel: shows the handling info, the Zkwd list and whether an upload
 * succeeded, each taking the bean type that model call emits.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkLoadinfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkZkwdBean;

import java.util.List;

public interface SbkLoadView extends IView {
    //显示社保卡的办理信息
    void showSbkLoadInfo(SbkLoadinfoBean sli);
    //显示是否提交成功
    void showResult(ResponseCodeMsgBean responseCodeMsgBean);
    //显示SbkZkwd信息
    void showSbkZkwd(List<SbkZkwdBean> lb);

}
