/*
 * Model contract that gathers nine user-level calls, each returning an RxJava Observable. Three
 * calls take OkHttp request bodies and emit AnonymousSignBean. Three are lookups, of UserInfoBean,
 * UpAppBean and a DeleteMatterBean list. The delete, logout and change calls emit
 * ResponseCodeMsgBean.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.DeleteMatterBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.AnonymousSignBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface UserModel extends IModel{

    Observable<AnonymousSignBean> loginAnonymous(RequestBody body);

    Observable<UserInfoBean> queryUserInfo(String idNo);

    /**
     * Takes no arguments, unlike every other call in this interface.
     */
    Observable<UpAppBean> queryUpApp();

    Observable<ResponseCodeMsgBean> deleteUser(String id, String token);

    /**
     * signAnonymous and signAnonymousAlt share one shape, a string followed by a RequestBody, but
     * the string is idNo in this call and flag in the other.
     */
    Observable<AnonymousSignBean> signAnonymous(String idNo,RequestBody body);

    Observable<List<DeleteMatterBean>> queryDeleteMatters(String id);

    Observable<ResponseCodeMsgBean> logoutUser(String id, String token);

    Observable<AnonymousSignBean> signAnonymousAlt(String flag,RequestBody body);

    Observable<ResponseCodeMsgBean> changeUser(String id, String token, String oldMobile);

}
