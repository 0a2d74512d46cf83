/*
 * Wraps five EsscApi requests. Each method maps to one endpoint, passes its arguments unchanged
 * and returns the call's Observable as is. The class implements only IModel and no contract
 * interface, so callers depend on this concrete class.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSBKOrderPayChannelReqBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkApplyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkAuthParms;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkAuthResponseBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkOrderPayBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkResponseBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkSignBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc.EsscSbkSignParms;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.EsscApi;

import io.reactivex.Observable;

@ActivityScope
public class EsscModel extends BaseModel implements IModel {
    public EsscModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both token and baseUrl are forwarded to getApply; how baseUrl is used is set by the EsscApi
     * declaration, not here.
     */
    public Observable<EsscSbkApplyBean> getSbkApply(String token, String baseUrl) {
        return mRepositoryManager.obtainRetrofitService(EsscApi.class).getApply(token, baseUrl);
    }

    /**
     * The token and the EsscSbkSignParms body go to signToken unchanged.
     */
    public Observable<EsscSbkSignBean> signSbk(String token, EsscSbkSignParms sbkSignParms) {
        return mRepositoryManager.obtainRetrofitService(EsscApi.class).signToken(token, sbkSignParms);
    }

    /**
     * Takes the same EsscSbkApplyBean type that getSbkApply emits, so a fetched form can be sent
     * back through this method.
     */
    public Observable<EsscSbkResponseBean> submitSbkApply(String baseUrl, EsscSbkApplyBean applyBean) {
        return mRepositoryManager.obtainRetrofitService(EsscApi.class).submitApply(baseUrl, applyBean);
    }
    /**
     * baseUrl and the EsscSbkAuthParms go to authPassword; the result is not checked here.
     */
    public Observable<EsscSbkAuthResponseBean> authSbk(String baseUrl, EsscSbkAuthParms sbkAuthParms) {
        return mRepositoryManager.obtainRetrofitService(EsscApi.class).authPassword(baseUrl, sbkAuthParms);
    }

    /**
     * orderId and the pay-channel request go to payOrder unchanged.
     */
    public Observable<EsscSbkOrderPayBean> paySbkOrder(String orderId, EsscSBKOrderPayChannelReqBean payChannelReqBean) {
        return mRepositoryManager.obtainRetrofitService(EsscApi.class).payOrder(orderId, payChannelReqBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
