/*
 * Loads a paged list through DdydModel into the injected ddydList and tells DdydAdapter which rows
 * changed. refresh, search and the ON_CREATE hook start a fresh load from page 0 and remember the
 * filters; loadNextPage advances the page and reuses those filters to append. The firstLoad and
 * loadingEnabled flags make the first fresh load different: it sends update false, and it is the
 * only load that can show the loading indicator.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.DdydModel;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FwzyDdydPresenter extends BasePresenter<DdydModel, SwitchView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    DdydAdapter adapter;
    @Inject
    List<DdydBean.ContentBean> ddydList;

    /**
     * firstLoad is cleared by the first fresh load, and loadingEnabled is cleared when any request
     * finishes.
     */
    private boolean firstLoad = true;
    private boolean loadingEnabled = true;
    private int page = 0;
    private String lastSearchCodeOrTitle = "";
    private String lastName = "";
    private String lastIdcard = "";
    private String lastPhone = "";


    @Inject
    public FwzyDdydPresenter(DdydModel model, SwitchView view) {
        super(model, view);
    }

    /**
     * disabledLoading true means a fresh load: page resets to 0 and the filters are saved for
     * loadNextPage. update is false for the very first fresh load, true for later fresh loads and
     * false for every next-page load. For example, onCreate's refresh sends false, a following
     * search sends true, and a loadNextPage after that sends false with page 1.
     */
    private void requestList(String searchCodeOrTitle, String name, String idcard, String phone, boolean disabledLoading) {
        if (disabledLoading) {
            page = 0;
            lastSearchCodeOrTitle = searchCodeOrTitle;
            lastName = name;
            lastIdcard = idcard;
            lastPhone = phone;
        }
        // 首次刷新时传给接口的标志为 false
        boolean update;
        if (disabledLoading && firstLoad) {
            firstLoad = false;
            update = false;
        } else {
            update = disabledLoading;
        }

        // Requests ten items per page, with the page number sent as a string. A failed request is
        // retried up to three times, two seconds apart.
        mModel.getDdyd(searchCodeOrTitle, name, idcard, phone, page + "", "10", update).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2)).
                doOnSubscribe(disposable -> onListLoadStart(disabledLoading, disposable)).
                subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                doFinally(() -> onListLoadEnd()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<DdydBean>(errorHandler) {
                    @Override
                    public void onNext(DdydBean bean) {
                        List<DdydBean.ContentBean> datas = bean.getContent();
                        if (datas != null && datas.size() > 0) {
                            mRootView.setPanelEnabled( true);
                            // On the last page, the panel is hidden after a fresh load but shown
                            // after an append.
                            if (bean.isLast()) {
                                mRootView.setPanelVisible(!disabledLoading);
                            }

                            if (disabledLoading) {
                                ddydList.clear();
                            }

                            // The position is taken before addAll so that only the new rows are
                            // inserted: with 10 rows shown and a page of 4, rows 10 to 13 are
                            // inserted. A fresh load clears the list first and redraws everything
                            // instead.
                            int position = ddydList.size();
                            ddydList.addAll(datas);

                            if (disabledLoading) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyItemRangeInserted(position, datas.size());
                            }
                        }else{
                            // An empty or missing page disables the panel and leaves the current
                            // rows as they are.
                            mRootView.setPanelEnabled( false);
                        }
                    }
                });
    }

    private void onListLoadStart(boolean disabledLoading, Disposable disposable) {
        if (loadingEnabled && disabledLoading) {
            mRootView.showLoading();
        }
    }

    /**
     * Runs after every request, so once the first request ends, later fresh loads no longer show
     * the indicator.
     */
    private void onListLoadEnd() {
        loadingEnabled = false;
        mRootView.hideLoading();
    }

    /**
     * The page is incremented before the request and is not rolled back if the request fails.
     */
    public void loadNextPage() {
        page++;
        requestList(lastSearchCodeOrTitle, lastName, lastIdcard, lastPhone, false);
    }

    public void refresh() {
        requestList("", "", "", "", true);
    }

    public void search(String searchCodeOrTitle, String name, String idcard, String phone) {
        requestList(searchCodeOrTitle, name, idcard, phone, true);
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE and gives the initial load with empty
     * filters.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
