package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.verficaCode;

/**
 * getVerifyCode and submitVerify share usr and pwd; submitVerify adds the code.
 */
public interface VerifyCodeModel extends IModel {

    f.a.l_2<verficaCode> getVerifyCode(String usr, String pwd);
    f.a.l_2<ResponseCodeMsgBean> submitVerify(String usr, String pwd,String code);
}
