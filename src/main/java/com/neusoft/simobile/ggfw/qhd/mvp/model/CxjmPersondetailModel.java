/*
 * Backs an order and payment flow through CcjmApi. queryDetail fetches a DetailBean by code,
 * certificate number and name. createOrder posts a PayReq for a bill. queryWxPay reads a WXBean by
 * user id and lsh. Each method gets the service from the repository manager and returns its
 * Observable unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.neusoft.simobile.ggfw.qhd.contract.OrderModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.DetailBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayReq;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.WXBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.XiadanBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.s3.api.CcjmApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

@ActivityScope
public class CxjmPersondetailModel extends BaseModel implements OrderModel {
    Gson gson;
    Application application;

    public CxjmPersondetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public Observable<WXBean> queryWxPay(String userid, String lsh) {
        return mRepositoryManager.obtainRetrofitService(CcjmApi.class).getWxTip(userid,lsh);
    }


    @Override
    public Observable<DetailBean> queryDetail(String code, String cert_number, String name) {
        return mRepositoryManager.obtainRetrofitService(CcjmApi.class).postOrder(code,cert_number,name);
    }
    @Override
    public Observable<XiadanBean> createOrder(String payment_code, String broker_id, String bill_id, PayReq payInfo) {
        return mRepositoryManager.obtainRetrofitService(CcjmApi.class).createPayment(payment_code,broker_id,bill_id,payInfo);
    }
}
