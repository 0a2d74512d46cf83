package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExceptionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SmsCodeValidateDTO;

import f.a.l_2;

/**
 * Model contract for Sbk info, sending and validating SMS codes, and exception submission.
 * sendSmsCode takes only the id.
 */
public interface SbkModel extends IModel{


    l_2<SbkInfoBean> querySbkInfo(String id);


    l_2<SmsCodeValidateDTO> validateSmsCode(String id, String token);

    l_2<SmsCodeValidateDTO> sendSmsCode(String id);

    l_2<ExceptionBean> submitException(String id, String token, String name);
}
