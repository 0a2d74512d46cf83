/*
 * Model contract with one call that takes UserId, Mobile, UserName and Certno strings and emits a
 * CodeandMessage.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;

import io.reactivex.Observable;

public interface RegModel extends IModel{

    Observable<CodeandMessage> registerUser(String UserId, String Mobile, String UserName, String Certno);

}
