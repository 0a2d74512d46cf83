package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.DeleteMatterBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;

import java.util.List;

import f.a.l_2;
import j.b0;

/**
 * loginAnonymous, signAnonymous and signAnonymousAlt all return AnonymousSignBean from a request
 * body. The two sign calls differ only in the leading String they take.
 */
public interface UserModel extends IModel{

    l_2<AnonymousSignBean> loginAnonymous(b0 body);

    l_2<UserInfoBean> queryUserInfo(String idNo);

    l_2<UpAppBean> queryUpApp();

    /**
     * deleteUser and logoutUser share the same id and token signature.
     */
    l_2<ResponseCodeMsgBean> deleteUser(String id, String token);

    l_2<AnonymousSignBean> signAnonymous(String idNo,b0 body);

    l_2<List<DeleteMatterBean>> queryDeleteMatters(String id);

    l_2<ResponseCodeMsgBean> logoutUser(String id, String token);

    l_2<AnonymousSignBean> signAnonymousAlt(String flag,b0 body);

    l_2<ResponseCodeMsgBean> changeUser(String id, String token, String oldMobile);

}
