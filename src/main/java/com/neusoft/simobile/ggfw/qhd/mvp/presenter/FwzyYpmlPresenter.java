/*
 * Drives two paged lists, one from getYpml into ypmlList and one from getZlml into zlmlList, each
 * with its own adapter. Both request paths share the page counter, the ypmlFirstLoad flag and the
 * zlmlLoadingEnabled flag. As a result, a fresh load of either list resets page to 0 for both,
 * whichever list loads fresh first sends update false, and the first request to finish turns the
 * loading indicator off for both. onDestroy puts these three fields back to their starting values.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ZlmlYpmlModel;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.YpmlAdapter;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.ZlmlAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FwzyYpmlPresenter extends BasePresenter<ZlmlYpmlModel, ToggleView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    YpmlAdapter ypmlAdapter;
    @Inject
    ZlmlAdapter zlmlAdapter;

    @Inject
    List<YpmlBean.ContentBean> ypmlList;
    @Inject
    List<ZlmlBean.ContentBean> zlmlList;

    /**
     * Starting values are page 0, first fresh load still pending and indicator allowed; onDestroy
     * restores them.
     */
    private boolean ypmlFirstLoad = true;
    private boolean zlmlLoadingEnabled = true;
    private int page = 0;


    @Inject
    public FwzyYpmlPresenter(ZlmlYpmlModel model, ToggleView view) {
        super(model, view);
    }

    /**
     * A fresh load (disabledLoading true) resets page, and it sends update false only if it is the
     * first fresh load of either list. Later fresh loads send true and appends send false. For
     * example, refreshYpml followed by refreshZlml sends false and then true.
     */
    private void requestYpml(String searchTitleOrCatalog, boolean disabledLoading) {
        boolean update = false;
        if (disabledLoading) {
            page = 0;
        }
        if (disabledLoading && ypmlFirstLoad) {
            ypmlFirstLoad = false;
        } else {
            update = disabledLoading;
        }

        // Requests ten items per page and retries up to three times, two seconds apart. The later
        // subscribeOn shows the loading indicator on the main thread, and doFinally hides it.
        mModel.getYpml(searchTitleOrCatalog, page + "", "10", update).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2)).
                doOnSubscribe(disposable -> onYpmlLoadStart(disabledLoading, disposable)).
                subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                doFinally(() -> onYpmlLoadEnd()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<YpmlBean>(errorHandler) {
                    @Override
                    public void onNext(YpmlBean bean) {
                        List<YpmlBean.ContentBean> datas = bean.getContent();
                        if (datas != null && datas.size() > 0) {
                            mRootView.setVisible(true);
                            // On the last page, the view's button is disabled after a fresh load
                            // and enabled after an append.
                            if (bean.isLast()) {
                                mRootView.setButtonEnabled(!disabledLoading);
                            }

                            if (disabledLoading) {
                                ypmlList.clear();
                            }

                            // The size is read before addAll so that notifyItemRangeInserted
                            // covers only the appended rows; for example, 20 existing rows plus 10
                            // new ones gives position 20 and count 10.
                            int position = ypmlList.size();
                            ypmlList.addAll(datas);

                            if (disabledLoading) {
                                ypmlAdapter.notifyDataSetChanged();
                            } else {
                                ypmlAdapter.notifyItemRangeInserted(position, datas.size());
                            }
                        }else{
                            // An empty or missing page hides the list area and keeps the existing
                            // rows.
                            mRootView.setVisible(false);
                        }
                    }
                });
    }

    /**
     * Same flow as requestYpml, but against getZlml, zlmlList and zlmlAdapter. It shares the page
     * counter and the first-load flag, so a fresh zlml load also marks the first load as done for
     * the ypml list.
     */
    private void requestZlml(String searchTitle, boolean disabledLoading) {
        boolean update = false;
        if (disabledLoading) {
            page = 0;
        }
        if (disabledLoading && ypmlFirstLoad) {
            ypmlFirstLoad = false;
        } else {
            update = disabledLoading;
        }

        mModel.getZlml(searchTitle, page + "", "10", update).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2)).
                doOnSubscribe(disposable -> onZlmlLoadStart(disabledLoading, disposable)).
                subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                doFinally(() -> onZlmlLoadEnd()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<ZlmlBean>(errorHandler) {
                    @Override
                    public void onNext(ZlmlBean bean) {
                        List<ZlmlBean.ContentBean> datas = bean.getContent();
                        if (datas != null && datas.size() > 0) {
                            mRootView.setVisible(true);
                            if (bean.isLast()) {
                                // Last-page handling matches the ypml list: the button is disabled
                                // after a fresh load and enabled after an append.
                                mRootView.setButtonEnabled(!disabledLoading);
                            }

                            if (disabledLoading) {
                                zlmlList.clear();
                            }

                            int position = zlmlList.size();
                            zlmlList.addAll(datas);

                            if (disabledLoading) {
                                zlmlAdapter.notifyDataSetChanged();
                            } else {
                                zlmlAdapter.notifyItemRangeInserted(position, datas.size());
                            }
                        }else{
                            mRootView.setVisible(false);
                        }
                    }
                });
    }

    /**
     * Shows the indicator only for fresh loads while zlmlLoadingEnabled is still true.
     * onYpmlLoadEnd and onZlmlLoadEnd both clear that flag, so once any one request ends, neither
     * list shows the indicator again until onDestroy resets it.
     */
    private void onYpmlLoadStart(boolean disabledLoading, io.reactivex.disposables.Disposable disposable) {
        if (zlmlLoadingEnabled && disabledLoading) {
            mRootView.showLoading();
        }
    }

    private void onYpmlLoadEnd() {
        zlmlLoadingEnabled = false;
        mRootView.hideLoading();
    }


    private void onZlmlLoadStart(boolean disabledLoading, io.reactivex.disposables.Disposable disposable) {
        if (disabledLoading && zlmlLoadingEnabled) {
            mRootView.showLoading();
        }
    }

    private void onZlmlLoadEnd() {
        zlmlLoadingEnabled = false;
        mRootView.hideLoading();
    }

    /**
     * Resets the shared paging and loading state after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        page = 0;
        ypmlFirstLoad = true;
        zlmlLoadingEnabled = true;
    }


    /**
     * The loadNext methods always send an empty search term, while loadMoreYpml and loadMoreZlml
     * keep the caller's term; all four increment the shared page first.
     */
    public void loadNextYpmlPage() {
        page++;
        requestYpml("", false);
    }

    public void loadNextZlmlPage() {
        page++;
        requestZlml("", false);
    }

    public void refreshYpml() {
        requestYpml("", true);
    }

    public void refreshZlml() {
        requestZlml("", true);
    }

    /**
     * A search is a fresh load from page 0 with the given term. The term is not stored, so paging
     * further through the results needs loadMoreYpml with the same term.
     */
    public void searchYpml(String searchTitleOrCatalog) {
        requestYpml(searchTitleOrCatalog, true);
    }

    public void loadMoreYpml(String searchTitleOrCatalog) {
        page++;
        requestYpml(searchTitleOrCatalog, false);
    }

    public void loadMoreZlml(String searchTitle) {
        page++;
        requestZlml(searchTitle, false);
    }

    public void searchZlml(String searchTitle) {
        requestZlml(searchTitle, true);
    }
}
