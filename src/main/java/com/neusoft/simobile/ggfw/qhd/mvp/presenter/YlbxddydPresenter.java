/*
 * Loads five paged lists from one remote search endpoint and keeps each in an injected list paired
 * with a RecyclerView adapter. Each loader builds a GET URL from a page tag, the shared pageIndex,
 * a page size of 10, fixed column names and three URL-encoded filter values. It sends the URL with
 * OkHttpUtils and parses the JSON body with Gson. The loader then replaces the list on a refresh
 * or appends to it on a load-more, notifies the adapter and dismisses the view's panel. A refresh
 * resets pageIndex to 1, the next* methods increment it before loading, and a failed load-more
 * steps it back.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.neusoft.simobile.ggfw.qhd.contract.StubModel;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchFullView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.GsMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugCatalogAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlDrugStoreAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlServiceAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.medical.YlMedicalInstitutionAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.GsMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.GsMedicalInstitutionParamBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugCatalogBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugCatalogParamBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugStoreBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlDrugStoreParamBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlMedicalInstitutionBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlMedicalInstitutionParamBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlServiceBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy.YlServiceParamBean;

import okhttp3.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection supplies five list/adapter pairs. Each loader changes one list and then notifies
 * its paired adapter with positions that match that change.
 */
@ActivityScope
public class YlbxddydPresenter extends BasePresenter<StubModel, SwitchFullView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Each loader writes one list: loadDrugStores writes drugStores, loadMedicalInstitutions
     * medicalInstitutions, loadGsMedicalInstitutions gsMedicalInstitutions, loadYlServices
     * services and loadDrugCatalogs drugCatalogs. The adapter declared right after each list is
     * the one notified for it.
     */
    @Inject
    List<YlDrugStoreBean> drugStores;
    @Inject
    YlDrugStoreAdapter drugStoreAdapter;
    @Inject
    List<YlMedicalInstitutionBean> medicalInstitutions;
    @Inject
    YlMedicalInstitutionAdapter medicalInstitutionAdapter;
    @Inject
    List<GsMedicalInstitutionBean> gsMedicalInstitutions;
    @Inject
    GsMedicalInstitutionAdapter gsMedicalInstitutionAdapter;
    @Inject
    List<YlServiceBean> services;
    @Inject
    YlServiceAdapter serviceAdapter;
    @Inject
    List<YlDrugCatalogBean> drugCatalogs;
    @Inject
    YlDrugCatalogAdapter drugCatalogAdapter;

    /**
     * This is the 1-based page number sent as the n parameter. One counter serves all five
     * loaders, so paging one list also moves it for the others until a refresh resets it to 1.
     */
    private int pageIndex = 1;

    @Inject
    public YlbxddydPresenter(StubModel model, SwitchFullView rootView) {
        super(model, rootView);
    }

    /**
     * URL-encodes a filter value as UTF-8, so encode("a b") gives "a+b" and non-ASCII text becomes
     * percent escapes. A null value stays null, and string concatenation then writes the text null
     * into the URL. The catch falls back to the raw value.
     */
    private static String encode(String value) {
        try {
            return value == null ? null : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * A page with no rows: the panel is switched off, a refresh empties the shown list, and the
     * loading panel is dismissed.
     */
    private void showEmptyPage(boolean isRefresh, List<?> list, RecyclerView.Adapter<?> adapter) {
        mRootView.setPanelEnabled(false);
        // Only a refresh clears the rows. An empty load-more keeps both the shown rows and the
        // pageIndex that the next* method already incremented.
        if (isRefresh) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        mRootView.dismissPanel();
    }

    /**
     * A failed load: a load-more gives its page back so the next one asks for it again, and the
     * loading panel is dismissed.
     */
    private void loadFailed(boolean isRefresh) {
        // Example: nextDrugStorePage raises pageIndex to 3 and the load fails, so it drops back to
        // 2 and the next increment asks for page 3 again. The > 1 check keeps the counter from
        // going below 1.
        if (!isRefresh && pageIndex > 1) {
            pageIndex--;
        }
        // The view may already be gone when the network callback arrives, so the dismiss is
        // guarded.
        if (mRootView != null) {
            mRootView.dismissPanel();
        }
    }

    /**
     * 保险机构（gsbxjg）
     */
    public void loadGsMedicalInstitutions(final String one, final String two, final String three, long t, final boolean isRefresh) {
        // A refresh starts again from page 1 before the URL is built, so the request below asks
        // for n=1.
        if (isRefresh) {
            pageIndex = 1;
        }
        // Page tag gsbxjg is sent with columns AKB021 and AAE006, the third name blank, and value3
        // still appended. The _ value, the current time in milliseconds, makes each request URL
        // distinct. With empty filters on page 2, the query carries n=2&size=10 and empty value1
        // to value3.
        String url = "https://www.sjz12333.net/si/pages/zcore/zajax.jsp?page=gsbxjg&n=" + pageIndex + "&size=10&name1=AKB021&name2=AAE006&name3=&value1=" + encode(one) + "&value2=" + encode(two) + "&value3=" + encode(three) + "&_=" + new Date().getTime();
        // Prints the full URL, filter values included, to standard output.
        System.out.println(url);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder request = com.zhy.http.okhttp.OkHttpUtils.get();
        // The request is built and executed asynchronously, and the response body arrives as a
        // String in onResponse.
        request.url(url);
        ((com.zhy.http.okhttp.builder.GetBuilder) request).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The whole update is skipped when the view reference is null.
                if (YlbxddydPresenter.this.mRootView != null) {
                    // A fresh Gson parses each body. getResultArray holds this page's rows, and
                    // getCount is the total compared against below.
                    GsMedicalInstitutionParamBean param = new Gson().fromJson(response, GsMedicalInstitutionParamBean.class);
                    List<GsMedicalInstitutionBean> items = param.getResultArray();
                    // For an empty or missing page this returns early. On an empty refresh, the
                    // earlier rows are cleared first, and the panel is dismissed in both cases.
                    if (items == null || items.size() <= 0) {
                        showEmptyPage(isRefresh, YlbxddydPresenter.this.gsMedicalInstitutions, YlbxddydPresenter.this.gsMedicalInstitutionAdapter);
                        return;
                    }
                    if (YlbxddydPresenter.this.mRootView != null) {
                        YlbxddydPresenter.this.mRootView.setPanelEnabled(true);
                    }
                    // This compares the running total including this page with getCount().
                    // With 7 items and a count of 7, no-more is shown. Page 1 of a 25-row result
                    // (10 < 25) does not trigger it. On a refresh, showNoMore receives false.
                    if ((isRefresh ? 0 : YlbxddydPresenter.this.gsMedicalInstitutions.size()) + items.size() >= param.getCount()) {
                        YlbxddydPresenter.this.mRootView.setPanelVisible(!isRefresh);
                    }
                    // Old rows are cleared only after the new page is known to be non-empty; an
                    // empty refresh goes through showEmptyPage instead.
                    if (isRefresh) {
                        YlbxddydPresenter.this.gsMedicalInstitutions.clear();
                    }
                    // positionStart is read after the clear and before addAll. With 10 rows shown
                    // and 10 more arriving, it is 10, so positions 10 to 19 are announced as
                    // inserted.
                    int positionStart = YlbxddydPresenter.this.gsMedicalInstitutions.size();
                    YlbxddydPresenter.this.gsMedicalInstitutions.addAll(items);
                    // A refresh replaced every row, so the adapter is told that the whole set
                    // changed.
                    if (isRefresh) {
                        YlbxddydPresenter.this.gsMedicalInstitutionAdapter.notifyDataSetChanged();
                    } else {
                        YlbxddydPresenter.this.gsMedicalInstitutionAdapter.notifyItemRangeInserted(positionStart, items.size());
                    }
                    // The panel is dismissed only after the list and the adapter agree.
                    YlbxddydPresenter.this.mRootView.dismissPanel();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, Response response, int id) {
                // Network and HTTP failures arrive here. The list is left as it was and only the
                // page counter and the panel are handled.
                loadFailed(isRefresh);
            }
        });
    }

    /**
     * 医疗服务
     */
    public void loadYlServices(final String one, final String two, final String three, long t, final boolean isRefresh) {
        // Same flow as loadGsMedicalInstitutions, but with page tag ylfw and only one named
        // column, AKA041. The current time is appended as _.
        if (isRefresh) {
            pageIndex = 1;
        }
        String url = "https://www.sjz12333.net/si/pages/zcore/zajax.jsp?page=ylfw&n=" + pageIndex + "&size=10&name1=AKA041&name2=&name3=&value1=" + encode(one) + "&value2=" + encode(two) + "&value3=" + encode(three) + "&_=" + new Date().getTime();
        System.out.println(url);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder request = com.zhy.http.okhttp.OkHttpUtils.get();
        request.url(url);
        ((com.zhy.http.okhttp.builder.GetBuilder) request).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (YlbxddydPresenter.this.mRootView != null) {
                    YlServiceParamBean param = new Gson().fromJson(response, YlServiceParamBean.class);
                    List<YlServiceBean> items = param.getResultArray();
                    // An empty page, or a body with no result array, ends here after
                    // showEmptyPage.
                    if (items == null || items.size() <= 0) {
                        showEmptyPage(isRefresh, YlbxddydPresenter.this.services, YlbxddydPresenter.this.serviceAdapter);
                        return;
                    }
                    YlbxddydPresenter.this.mRootView.setPanelEnabled(true);
                    // Load-more example: 20 services are shown and 5 arrive with a count of 25.
                    // Since 25 >= 25, setPanelVisible(true) is called.
                    if ((isRefresh ? 0 : YlbxddydPresenter.this.services.size()) + items.size() >= param.getCount()) {
                        YlbxddydPresenter.this.mRootView.setPanelVisible(!isRefresh);
                    }
                    if (isRefresh) {
                        YlbxddydPresenter.this.services.clear();
                    }
                    int positionStart = YlbxddydPresenter.this.services.size();
                    YlbxddydPresenter.this.services.addAll(items);
                    if (isRefresh) {
                        YlbxddydPresenter.this.serviceAdapter.notifyDataSetChanged();
                    } else {
                        YlbxddydPresenter.this.serviceAdapter.notifyItemRangeInserted(positionStart, items.size());
                    }
                    YlbxddydPresenter.this.mRootView.dismissPanel();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, Response response, int id) {
                // A failed load-more steps pageIndex back, so the next request asks for the same
                // page again.
                loadFailed(isRefresh);
            }
        });
    }

    /**
     * 定点药店
     */
    public void loadDrugStores(final String one, final String two, final String three, long t, final boolean isRefresh) {
        // Uses page tag ylbxyd with columns AKA001, AKA003 and AKA004. Unlike the ylfw, gsbxjg and
        // ylyp loaders, this one appends the caller's t as _.
        if (isRefresh) {
            pageIndex = 1;
        }
        String url = "https://www.sjz12333.net/si/pages/zcore/zajax.jsp?page=ylbxyd&n=" + pageIndex + "&size=10&name1=AKA001&name2=AKA003&name3=AKA004&value1=" + encode(one) + "&value2=" + encode(two) + "&value3=" + encode(three) + "&_=" + t;
        System.out.println(url);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder request = com.zhy.http.okhttp.OkHttpUtils.get();
        request.url(url);
        ((com.zhy.http.okhttp.builder.GetBuilder) request).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (YlbxddydPresenter.this.mRootView != null) {
                    YlDrugStoreParamBean param = new Gson().fromJson(response, YlDrugStoreParamBean.class);
                    List<YlDrugStoreBean> items = param.getResultArray();
                    if (items == null || items.size() <= 0) {
                        showEmptyPage(isRefresh, YlbxddydPresenter.this.drugStores, YlbxddydPresenter.this.drugStoreAdapter);
                        return;
                    }
                    YlbxddydPresenter.this.mRootView.setPanelEnabled(true);
                    // Refresh example: 10 rows arrive with a count of 10. The test holds and
                    // setPanelVisible(false) is called.
                    if ((isRefresh ? 0 : YlbxddydPresenter.this.drugStores.size()) + items.size() >= param.getCount()) {
                        YlbxddydPresenter.this.mRootView.setPanelVisible(!isRefresh);
                    }
                    if (isRefresh) {
                        YlbxddydPresenter.this.drugStores.clear();
                    }
                    // After a refresh this is 0, because the clear above has already run.
                    int positionStart = YlbxddydPresenter.this.drugStores.size();
                    YlbxddydPresenter.this.drugStores.addAll(items);
                    if (isRefresh) {
                        YlbxddydPresenter.this.drugStoreAdapter.notifyDataSetChanged();
                    } else {
                        YlbxddydPresenter.this.drugStoreAdapter.notifyItemRangeInserted(positionStart, items.size());
                    }
                    YlbxddydPresenter.this.mRootView.dismissPanel();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, Response response, int id) {
                loadFailed(isRefresh);
            }
        });
    }

    /**
     * 定点医疗机构
     */
    public void loadMedicalInstitutions(final String one, final String two, final String three, long t, final boolean isRefresh) {
        // Uses page tag ylbxjg with the same three columns as loadDrugStores, and also appends the
        // caller's t. Results go to medicalInstitutions.
        if (isRefresh) {
            pageIndex = 1;
        }
        String url = "https://www.sjz12333.net/si/pages/zcore/zajax.jsp?page=ylbxjg&n=" + pageIndex + "&size=10&name1=AKA001&name2=AKA003&name3=AKA004&value1=" + encode(one) + "&value2=" + encode(two) + "&value3=" + encode(three) + "&_=" + t;
        System.out.println(url);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder request = com.zhy.http.okhttp.OkHttpUtils.get();
        request.url(url);
        ((com.zhy.http.okhttp.builder.GetBuilder) request).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (YlbxddydPresenter.this.mRootView != null) {
                    YlMedicalInstitutionParamBean param = new Gson().fromJson(response, YlMedicalInstitutionParamBean.class);
                    List<YlMedicalInstitutionBean> items = param.getResultArray();
                    if (items == null || items.size() <= 0) {
                        showEmptyPage(isRefresh, YlbxddydPresenter.this.medicalInstitutions, YlbxddydPresenter.this.medicalInstitutionAdapter);
                        return;
                    }
                    if (YlbxddydPresenter.this.mRootView != null) {
                        YlbxddydPresenter.this.mRootView.setPanelEnabled(true);
                    }
                    if ((isRefresh ? 0 : YlbxddydPresenter.this.medicalInstitutions.size()) + items.size() >= param.getCount()) {
                        YlbxddydPresenter.this.mRootView.setPanelVisible(!isRefresh);
                    }
                    if (isRefresh) {
                        YlbxddydPresenter.this.medicalInstitutions.clear();
                    }
                    int positionStart = YlbxddydPresenter.this.medicalInstitutions.size();
                    YlbxddydPresenter.this.medicalInstitutions.addAll(items);
                    if (isRefresh) {
                        YlbxddydPresenter.this.medicalInstitutionAdapter.notifyDataSetChanged();
                    } else {
                        // A load-more inserts only after the existing rows, so rows already bound
                        // are not rebound.
                        YlbxddydPresenter.this.medicalInstitutionAdapter.notifyItemRangeInserted(positionStart, items.size());
                    }
                    YlbxddydPresenter.this.mRootView.dismissPanel();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, Response response, int id) {
                loadFailed(isRefresh);
            }
        });
    }

    /**
     * 医药目录
     */
    public void loadDrugCatalogs(final String one, final String two, final String three, long t, final boolean isRefresh) {
        // Uses page tag ylyp with one named column, AKA031, and the current time as _. Results go
        // to drugCatalogs.
        if (isRefresh) {
            pageIndex = 1;
        }
        String url = "https://www.sjz12333.net/si/pages/zcore/zajax.jsp?page=ylyp&n=" + pageIndex + "&size=10&name1=AKA031&name2=&name3=&value1=" + encode(one) + "&value2=" + encode(two) + "&value3=" + encode(three) + "&_=" + new Date().getTime();
        System.out.println(url);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder request = com.zhy.http.okhttp.OkHttpUtils.get();
        request.url(url);
        ((com.zhy.http.okhttp.builder.GetBuilder) request).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (YlbxddydPresenter.this.mRootView != null) {
                    YlDrugCatalogParamBean param = new Gson().fromJson(response, YlDrugCatalogParamBean.class);
                    List<YlDrugCatalogBean> items = param.getResultArray();
                    if (items == null || items.size() <= 0) {
                        showEmptyPage(isRefresh, YlbxddydPresenter.this.drugCatalogs, YlbxddydPresenter.this.drugCatalogAdapter);
                        return;
                    }
                    YlbxddydPresenter.this.mRootView.setPanelEnabled(true);
                    // Load-more example: 30 entries are shown and 10 arrive with a count of 52.
                    // Since 40 < 52, no panel change is made here.
                    if ((isRefresh ? 0 : YlbxddydPresenter.this.drugCatalogs.size()) + items.size() >= param.getCount()) {
                        YlbxddydPresenter.this.mRootView.setPanelVisible(!isRefresh);
                    }
                    if (isRefresh) {
                        YlbxddydPresenter.this.drugCatalogs.clear();
                    }
                    int positionStart = YlbxddydPresenter.this.drugCatalogs.size();
                    YlbxddydPresenter.this.drugCatalogs.addAll(items);
                    if (isRefresh) {
                        YlbxddydPresenter.this.drugCatalogAdapter.notifyDataSetChanged();
                    } else {
                        YlbxddydPresenter.this.drugCatalogAdapter.notifyItemRangeInserted(positionStart, items.size());
                    }
                    YlbxddydPresenter.this.mRootView.dismissPanel();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, Response response, int id) {
                loadFailed(isRefresh);
            }
        });
    }

    /**
     * Only the base cleanup runs. The injected lists and adapters stay referenced by this
     * presenter.
     */
    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * pageIndex is incremented before loading so the URL asks for the new page. The empty filters
     * make value1 to value3 blank. This pair pages gsMedicalInstitutions.
     */
    public void nextDrugStorePage() {
        pageIndex++;
        loadGsMedicalInstitutions("", "", "", new Date().getTime(), false);
    }

    /**
     * Passing isRefresh as true makes the loader reset pageIndex to 1 and replace the list.
     */
    public void refreshDrugStores() {
        loadGsMedicalInstitutions("", "", "", new Date().getTime(), true);
    }

    /**
     * Each pair pages the list of the screen that calls it: 1 work-injury institutions, 2
     * services, 3 drug stores, 4 medical institutions, 5 the drug catalogue.
     */
    public void nextDrugStorePage2() {
        pageIndex++;
        loadYlServices("", "", "", new Date().getTime(), false);
    }

    /**
     * Refreshes services. loadYlServices resets pageIndex to 1 because isRefresh is true.
     */
    public void refreshDrugStores2() {
        loadYlServices("", "", "", new Date().getTime(), true);
    }

    /**
     * Increments and then loads drugStores. Because loadDrugStores appends t, the time passed here
     * is the one that reaches the URL.
     */
    public void nextDrugStorePage3() {
        pageIndex++;
        loadDrugStores("", "", "", new Date().getTime(), false);
    }

    public void refreshDrugStores3() {
        loadDrugStores("", "", "", new Date().getTime(), true);
    }

    /**
     * Increments and then loads medicalInstitutions. The time passed here is sent as _.
     */
    public void nextDrugStorePage4() {
        pageIndex++;
        loadMedicalInstitutions("", "", "", new Date().getTime(), false);
    }

    /**
     * Refreshes medicalInstitutions from page 1 with empty filters.
     */
    public void refreshDrugStores4() {
        loadMedicalInstitutions("", "", "", new Date().getTime(), true);
    }

    /**
     * Increments and then loads drugCatalogs. That loader reads the clock itself, so the t passed
     * here does not reach the URL.
     */
    public void nextDrugStorePage5() {
        pageIndex++;
        loadDrugCatalogs("", "", "", new Date().getTime(), false);
    }

    public void refreshDrugStores5() {
        loadDrugCatalogs("", "", "", new Date().getTime(), true);
    }
}
