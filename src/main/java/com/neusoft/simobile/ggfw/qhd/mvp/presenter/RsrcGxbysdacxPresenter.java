/*
 * Queries a paged result list over HTTP with OkHttpUtils instead of the model, parses the JSON
 * body with Gson, and shows the rows through the resultList and adapter fields. queryResultList
 * builds the GET URL from paging values, two field names and two values, encodes the second value
 * twice, and appends a timestamp. The response callback sets the view's loading state and replaces
 * the rows. Parse failures and request errors end quietly. The request is not bound to the view's
 * lifecycle, so the callback checks the view reference before using it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.contract.TaskModel;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Response;
import okhttp3.Call;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RsrcGxbysdacxPresenter extends BasePresenter<TaskModel, ProgressView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    GxbysdaqxcxListAdapter adapter;
    List<RsrcGxbysdaqxcxBean.ResultArrayBean> resultList;

    public RsrcGxbysdacxPresenter(TaskModel model, ProgressView rootView) {
        super(model, rootView);
    }

    /**
     * Runs URLEncoder twice with UTF-8, so "a b" becomes "a+b" and then "a%2Bb", and a "%"
     * produced by the first pass becomes "%25". If encoding throws, the empty string is returned.
     */
    private String urlEncodeTwice(String s){
        String result = "";
        try {
            result = URLEncoder.encode(s, "UTF-8");
            result = URLEncoder.encode(result, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param offsets    请求参数 n
     * @param pageSize   每页最大记录数
     * @param fieldName2 第二个查询字段名
     * @param idcard     第一个查询字段的值
     * @param name       第二个查询字段的值，两次 URL 编码后发送
     * @param dateTime   时间戳
     */
    public void queryResultList(String offsets, String pageSize, String fieldName2, final String idcard,
                                final String name, long dateTime){
        // Only value2 is encoded. offsets, pageSize, fieldName2 and idcard are joined as given, so
        // they must already be URL-safe. dateTime is sent last as the _ parameter, so calls with
        // different timestamps use different URLs.
        String requestUrl = "https://hrss-portal.example/si/pages/zcore/zajax.jsp?page=bysqxcx&" +
                "n="+offsets+
                "&size="+pageSize+
                "&name1=AAE001&name2="+fieldName2+
                "&name3=&class1=2&class2=2&class3=2&value1="+idcard
                +"&value2="+urlEncodeTwice(name)+
                "&value3=&_="+dateTime;

        OkHttpUtils.get().
                url(requestUrl).
                build().
                execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onResponse(String responseBody, int id) {
                        Gson utils = new Gson();
                        RsrcGxbysdaqxcxBean bean;
                        // A body that Gson cannot parse into the bean ends the callback without
                        // touching the view.
                        try {
                            bean = utils.fromJson(responseBody, RsrcGxbysdaqxcxBean.class);
                        } catch (JsonParseException e) {
                            return;
                        }
                        if (bean == null) return;
                        List<RsrcGxbysdaqxcxBean.ResultArrayBean> list = bean.getResultArray();
                        if (list == null || mRootView == null) return;
                        // For an empty result, loading is set to true and the rows are cleared.
                        // For a non-empty result, loading is set to false and the old rows are
                        // cleared before the new ones are added.
                        if (list.isEmpty()) {
                            mRootView.setLoading(true);
                            resultList.clear();
                        } else {
                            mRootView.setLoading(false);
                            if(resultList == null) return;
                            if(!resultList.isEmpty()){
                                resultList.clear();
                            }
                        }
                        // Both branches reach this point. For an empty result addAll adds nothing,
                        // so the list ends up empty and the adapter still refreshes.
                        resultList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    // Request failures show no message and leave the loading state unchanged.
                    @Override
                    public void onError(Call call, Exception e, Response response, int id) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
