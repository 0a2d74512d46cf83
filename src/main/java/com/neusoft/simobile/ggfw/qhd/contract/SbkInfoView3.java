package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;

/**
 * 社保卡信息显示
 */
public interface SbkInfoView3 extends IView {
    //显示获取到的社保卡信息：sbkInfoBean
    void showSbkInfo(SbkInfoBean sbkInfoBean);
    //清除社保卡信息
    void clearSbkInfo();

}
