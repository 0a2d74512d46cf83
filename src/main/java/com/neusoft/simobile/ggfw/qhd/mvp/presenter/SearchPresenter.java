/*
 * Runs two searches whose results land in one shared list. searchByName queries by a single value
 * and refreshes adapter; searchByCondition queries by a key and value pair and refreshes adapter2.
 * Both use the same RxJava chain: IO subscription, up to three retries two seconds apart, loading
 * shown on subscribe and hidden in doFinally, main-thread delivery, lifecycle binding and
 * errorHandler reporting. After a non-empty reply, a click on a row shows that row's bean through
 * showQueryResult. The adapters and results are package-private fields that must be set before any
 * non-empty reply arrives, because they are used without null checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultModel;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultAdapter;
import com.neusoft.simobile.ggfw.qhd.view.adapter.query.QueryResultSelectAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.QueryResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchPresenter extends BasePresenter<QueryResultModel, QueryResultView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Refreshed by searchByName only.
     */
    QueryResultAdapter adapter;
    /**
     * Refreshed by searchByCondition only.
     */
    QueryResultSelectAdapter adapter2;
    /**
     * Shared by both searches and refilled in place by whichever reply arrives; onDestroy sets it
     * to null.
     */
    List<QueryResultBean> results;

    public SearchPresenter(QueryResultModel model, QueryResultView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base teardown runs first; then the handler, the first adapter and the result list are
        // released.
        errorHandler = null;
        adapter = null;
        results = null;
    }

    private void showLoadingForNameSearch(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLoadingForNameSearch() {
        mRootView.hideLoading();
    }

    /**
     * With RetryWithDelay(3, 2), a failing server is tried at most four times, two seconds apart.
     * A null or empty reply calls setLoading(true) and leaves results untouched, so rows from a
     * previous search remain on screen.
     */
    public void searchByName(String sRybh) {
        ((QueryResultModel) mModel).queryResults(sRybh).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingForNameSearch).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForNameSearch)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<List<QueryResultBean>>(errorHandler) {
                    @Override
                    public void onNext(List<QueryResultBean> infoList) {
                        if (infoList == null || infoList.size() <= 0) {
                            mRootView.setLoading(true);
                        } else {
                            // Emptying the list first keeps a single copy of the rows; without it
                            // a second search would append to the first.
                            if(!results.isEmpty()){
                                results.clear();
                            }
                            mRootView.setLoading(false);
                            results.addAll(infoList);
                            adapter.notifyDataSetChanged();

                            // The listener captures this reply's infoList. Because results was
                            // just filled from it in the same order, a click at position 2 returns
                            // infoList.get(2), the same bean as row 2. A fresh listener is
                            // installed after every non-empty reply.
                            adapter.setOnItemClickListener(new QueryResultAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, String value) {
                                    mRootView.showQueryResult(infoList.get(position));
                                }
                            });
                        }
                    }
                });
    }


    private void showLoadingForCondSearch(Disposable d) {
        mRootView.showLoading();
    }

    private void hideLoadingForCondSearch() {
        mRootView.hideLoading();
    }

    /**
     * Follows the same flow as searchByName but queries by key and value and drives adapter2. Both
     * searches write into the one results list, so whichever reply arrives last decides what it
     * holds.
     */
    public void searchByCondition(String key, String value) {
        ((QueryResultModel) mModel).queryResultsByPair(key, value).subscribeOn(io.reactivex.schedulers.Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoadingForCondSearch).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForCondSearch)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<List<QueryResultBean>>(errorHandler) {
                    @Override
                    public void onNext(List<QueryResultBean> infoList) {
                        // As in searchByName, a null or empty reply only sets the no-data state
                        // and keeps the previous rows.
                        if (infoList == null || infoList.size() <= 0) {
                            mRootView.setLoading(true);
                        } else {
                            if(!results.isEmpty()){
                                results.clear();
                            }
                            mRootView.setLoading(false);
                            results.addAll(infoList);
                            adapter2.notifyDataSetChanged();

                            adapter2.setOnItemClickListener(new QueryResultSelectAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, String value) {
                                    mRootView.showQueryResult(infoList.get(position));
                                }
                            });
                        }
                    }
                });
    }

}
