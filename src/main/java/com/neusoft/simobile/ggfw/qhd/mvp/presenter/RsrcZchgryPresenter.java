/*
 * Runs several direct OkHttp GET queries for one screen and passes the results to the view. The
 * first is a paged list loaded into zckscxList. The second is a pair of SHOWLIST and SHOWNAMES
 * values taken from the first result row. The third is a raw detail response shown as the title
 * text. Each URL ends with a millisecond timestamp as the _ parameter, and every request failure
 * shows the same fixed network-failure message. The requests are not bound to the view's
 * lifecycle, so each callback checks mRootView before use. onCreate, marked for the ON_CREATE
 * event, loads the first 100 list rows.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyModelB;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZckscxlistAdapter;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.ZchgryNameListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZchgryNameBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcZckscxlistWrap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Response;
import okhttp3.Call;

import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RsrcZchgryPresenter extends BasePresenter<EmptyModelB, MessageView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * adapter is refreshed only after zckscxList has been replaced in loadZckscxList.
     */
    ZckscxlistAdapter adapter;
    ZchgryNameListAdapter nameAdapter;

    /**
     * When this list is null, loadZckscxList still sets the loading state for a non-empty page but
     * then drops the rows.
     */
    List<RsrcZckscxlistBean> zckscxList;
    List<RsrcZchgryNameBean.ResultArrayBean> nameList;

    public RsrcZchgryPresenter(EmptyModelB model, MessageView rootView){
        super(model, rootView);
    }

    /**
     * @param offset    偏移量
     * @param size      每页最大记录数
     * @param dateTime  时间戳
     */
    public void loadZckscxList(String offset, String size, long dateTime) {

        // offset and size become n and size. All name and value slots are sent empty, so the list
        // is requested without filters.
        String zchgryUrl =   "https://hrss-portal.example/si/pages/zcore/zajax.jsp?page=zckscxlist&n="+
                offset + "&size="+size+"&name1=&name2=&name3=&value1=&value2=&value3=&_=" + dateTime;

        OkHttpUtils.get().
                url(zchgryUrl).
                build().
                execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onResponse(String responseBody, int id) {
                        Gson utils = new Gson();
                        RsrcZckscxlistWrap zckscxlistWrap = utils.fromJson(responseBody, RsrcZckscxlistWrap.class);
                        List list = zckscxlistWrap.getResultArray();
                        if (list == null || mRootView == null) return;
                        // An empty page sets loading to true and leaves the old rows in place; a
                        // non-empty page replaces them.
                        if(list.isEmpty()){
                            mRootView.setLoading(true);
                        } else {
                            mRootView.setLoading(false);
                            // The loading flag has already been set to false at this point, so
                            // without a backing list only the rows are lost.
                            if(zckscxList == null) return;
                            if(!zckscxList.isEmpty()) zckscxList.clear();

                            zckscxList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, Response response, int id) {
                        if (mRootView == null) return;
                        // Shows the same fixed network-failure text used by every request in this
                        // class.
                        mRootView.showMessage("网络请求失败");
                    }
                });
    }

    /**
     * number fills the page parameter and code becomes value1 for the CLSID field; paging is fixed
     * at the first 10 rows.
     */
    public void loadShowListAndNames(String number, String code, long dateTime) {
        String parString = "https://hrss-portal.example/si/pages/zcore/zajax.jsp?page="+number+
                "&n=1&size=10&name1=CLSID&name2=&name3=&class1=2&class2=1&class3=1&value1="+
                code+
                "&value2=&value3=&_="+dateTime;
        OkHttpUtils.get().
                url(parString).
                build().
                execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onResponse(String responseBody, int id) {
                        // 取 resultArray 第一项的 SHOWLIST 和 SHOWNAMES
                        JsonObject mJsonObject = new JsonParser().parse(responseBody).getAsJsonObject();
                        // An empty resultArray ends the callback with no view update.
                        if (mJsonObject.getAsJsonArray("resultArray").size() == 0) return;
                        // JsonElement.toString returns JSON text, so a string value keeps its
                        // quotes: abc arrives as "abc" with the quote characters included.
                        final String showList = mJsonObject.get("resultArray")
                                .getAsJsonArray()
                                .get(0)
                                .getAsJsonObject()
                                .get("SHOWLIST")
                                .toString();
                        final String showNames = mJsonObject.get("resultArray")
                                .getAsJsonArray()
                                .get(0)
                                .getAsJsonObject()
                                .get("SHOWNAMES")
                                .toString();
                        // The view is checked only after parsing, so parsing still runs when no
                        // view is attached.
                        if(mRootView == null) return;
                        mRootView.showPair(showList, showNames);
                    }

                    @Override
                    public void onError(Call call, Exception e, Response response, int id) {
                        if (mRootView == null) return;
                        mRootView.showMessage("网络请求失败");
                    }
                });
    }

    public void loadZckscxDetail(String parNumber, String parCode, String value1, String value2){
        // parCode is sent as the name2 field, value1 and value2 as the two filter values, and up
        // to 1000 rows are requested. The timestamp is taken at call time instead of being passed
        // in.
        String zckscx = "https://hrss-portal.example/si/pages/zcore/zajax.jsp?page="+
                "zckscx&n=1&size=1000&name1=CLSID&name2="+
                parCode+
                "&name3=&class1=2&class2=2&class3=2&value1="+
                value1+"&value2="+value2+"&value3=&_="+
                new Date().getTime();

        OkHttpUtils.get().
                url(zckscx).
                build().
                execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onResponse(String responseBody, int id) {
                        // The response body is passed on unparsed as the title text.
                        if (mRootView == null) return;
                        mRootView.showTitle(responseBody);
                    }

                    @Override
                    public void onError(Call call, Exception e, Response response, int id) {
                        if (mRootView == null) return;
                        mRootView.showMessage("网络请求失败");
                    }
                });
    }

    /**
     * 生命周期 ON_CREATE 时加载列表
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Starts from offset 0 with up to 100 rows, using the current time as the timestamp.
        loadZckscxList("0", "100", new Date().getTime());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
