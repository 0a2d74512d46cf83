/*
 * Loads the list of card service branches with a plain OkHttpUtils GET instead of the injected
 * model, starting with page "0" and size "100" when the lifecycle is created. The JSON reply is
 * parsed with Gson. A failed request or unparseable body shows a fixed error message, and an empty
 * result switches the view to its no-data state. Otherwise the shared beans list is refilled in
 * place and the adapter is notified. This path has no retry, lifecycle binding or errorHandler, so
 * each callback checks mRootView itself.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.contract.ChargeModel;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView2;
import com.neusoft.simobile.ggfw.qhd.view.adapter.sbk.SbkwdAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkwdlistWrap;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.Response;
import okhttp3.Call;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SbkfwwdPresenter extends BasePresenter<ChargeModel, ProgressView2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Notified after beans is refilled, so it is expected to be the adapter that displays that
     * list.
     */
    SbkwdAdapter adapter;

    /**
     * Refilled in place on each non-empty reply; if it is still null when such a reply arrives,
     * the data is discarded.
     */
    List<SbkwdBean> beans;

    public SbkfwwdPresenter(ChargeModel model, ProgressView2 v) {
        super(model, v);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Both values are strings and go into the query string unchanged.
        fetchBranches("0", "100");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void fetchBranches(String curPage, String pagesize) {
        // The URL is built by plain concatenation, so curPage and pagesize are not encoded and
        // must already be safe in a query string.
        String url = "https://www.social-card.example/si/pages/zcore/zajax.jsp?page=sbkbkjg&n=" + curPage + "&size=" + pagesize + "&name1=&name2=&name3=&value1=&value2=&value3=&_=1492071708176";//请求url 地址

        // get() returns a builder that is cast to GetBuilder below before build(); the cast relies
        // on get() producing that type.
        OkHttpRequestBuilder okHttpUtils = com.zhy.http.okhttp.OkHttpUtils.get();
        okHttpUtils.url(url);
        ((com.zhy.http.okhttp.builder.GetBuilder) okHttpUtils)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, Response response, int id) {
                        System.out.println("请求失败:"+e.getMessage());
                        if (mRootView != null) {
                            mRootView.showMessage("获取社保卡网点信息失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onResponse(String textResp, int id) {
                        System.out.println("请求成功:"+textResp);
                        Gson jsonUtils = new Gson();
                        SbkwdlistWrap info;
                        try {
                            // Gson returns null for an empty body, and malformed JSON throws
                            // JsonParseException (JsonSyntaxException is a subclass). Both cases
                            // end in null and take the same error-message path.
                            info = jsonUtils.fromJson(textResp, SbkwdlistWrap.class);
                        } catch (JsonParseException e) {
                            info = null;
                        }
                        if (info == null) {
                            if (mRootView != null) {
                                mRootView.showMessage("获取社保卡网点信息失败，请稍后再试");
                            }
                            return;
                        }
                        List<SbkwdBean> infoList = info.getResultArray();
                        // A missing result array, or a view that has gone away, ends the callback
                        // silently without any message.
                        if (infoList == null || mRootView == null) {
                            return;
                        }
                        // An empty array leaves beans and the adapter untouched, so rows from an
                        // earlier reply stay visible under the no-data state.
                        if (infoList.isEmpty()) {//暂无数据
                            mRootView.setLoading(true);
                        } else {
                            mRootView.setLoading(false);
                            if (beans == null) {
                                return;
                            }
                            // Clearing and then adding keeps the same list object instead of
                            // replacing the reference, which matters if the adapter shares it.
                            if (!beans.isEmpty()) {
                                beans.clear();
                            }
                            beans.addAll(infoList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
