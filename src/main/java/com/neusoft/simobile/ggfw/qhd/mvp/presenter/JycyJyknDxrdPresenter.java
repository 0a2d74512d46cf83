/*
 * Drives a paged list screen: refresh() and loadNextPage() both go through loadData, which asks
 * the model for ten items of the current page, then either replaces or extends the shared items
 * list and tells the adapter which rows changed. The page index and the firstLoad and
 * loadingEnabled flags carry over between calls. page returns to 0 on refresh, goes up by one
 * before a next-page request, and goes back down when that request fails. The first refresh starts
 * by itself at ON_CREATE, and adapter and items must be set before any result arrives.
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
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.JyknModel;
import com.neusoft.simobile.ggfw.qhd.contract.ErrorView;
import com.neusoft.simobile.ggfw.qhd.ui.jycy.JyknAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyknBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description: Presenter - 分页加载列表数据
 */
@ActivityScope
public class JycyJyknDxrdPresenter extends BasePresenter<JyknModel, ErrorView> {
    /**
     * None of these are assigned in this class; rxErrorHandler feeds the subscriber and
     * application is passed to TokenManager, so both must be set before loadData runs.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * onNext changes items and then only notifies adapter, so the adapter must read from this same
     * list for new rows to appear.
     */
    JyknAdapter adapter;
    List<JyknBean.ContentBean> items;
    /**
     * True until the first refresh, which sends spotLoad false to the model; later refreshes send
     * true.
     */
    private boolean firstLoad = true;
    /**
     * Cleared by hideLoading when any request finishes, so the loading view can appear only before
     * the first request ends.
     */
    private boolean loadingEnabled = true;
    /**
     * Zero-based page index, sent to the model as a string.
     */
    private int page = 0;

    public JycyJyknDxrdPresenter(JyknModel model, ErrorView rootView) {
        super(model, rootView);
    }


    /**
     * The loading view is shown only for a refresh, and only while loadingEnabled is still true.
     */
    private void showLoading(boolean pullToRefresh, Disposable disposable) {
        if (loadingEnabled && pullToRefresh) {
            mRootView.showLoading();
        }
    }

    /**
     * Runs from doFinally on success, error or disposal, so loadingEnabled is cleared for good
     * once the first request ends.
     */
    private void hideLoading() {
        loadingEnabled = false;
        mRootView.hideLoading();
    }

    /**
     * 下拉刷新以及上拉分页加载数据
     */
    public void loadData(boolean pullToRefresh) {
        // spotLoad per call: first refresh gives false, later refreshes give true, next-page loads
        // give false. For example, onCreate then a pull then loadNextPage send (0, false), (0,
        // true), (1, false).
        if (pullToRefresh) page = 0;
        boolean spotLoad = false;
        if (pullToRefresh && firstLoad) {
            firstLoad = false;
            spotLoad = false;
        } else {
            spotLoad = pullToRefresh;
        }

        // Saved so onError can see whether page has moved since this request started; a refresh or
        // another next-page call in between skips the rollback.
        int requestedPage = page;
        // RetryWithDelay(3, 2) resubscribes up to three times before onError runs. The second
        // subscribeOn puts doOnSubscribe, and so showLoading, on the main thread. Results are
        // observed on the main thread, and the chain ends with the view's lifecycle.
        mModel.queryJykn(TokenManager.getToken(application), page + "", "10", spotLoad)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JyknBean>(rxErrorHandler) {
                    @Override
                    public void onNext(JyknBean bean) {
                        List<JyknBean.ContentBean> doctors = bean.getContent();
                        // On the last page the view gets setRefreshing(true) after a next-page
                        // load and setRefreshing(false) after a refresh.
                        if (bean.isLast()) {
                            mRootView.setRefreshing(!pullToRefresh);
                        }
                        if (pullToRefresh) items.clear(); //如果是下拉刷新则清空列表
                        // Read after any clear, so for a next page it is the old size. With 10
                        // rows and 10 new ones, rows 10 to 19 are reported as inserted.
                        int preEndIndex = items.size();
                        items.addAll(doctors);
                        if (pullToRefresh) {
                            // An empty result after a refresh shows the error state instead of an
                            // empty list.
                            if (items.size() == 0) {
                                mRootView.showError();
                            } else {
                                mRootView.showSuccess();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeInserted(preEndIndex, doctors.size());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Undoes the increment made by loadNextPage so the same page is requested
                        // again. For example, if loading page 3 fails, page goes back to 2 and the
                        // next loadNextPage asks for 3 again.
                        if (!pullToRefresh && page == requestedPage) page = requestedPage - 1;
                        super.onError(t);
                    }

                });
    }


    /**
     * page is advanced before the request; a failure steps it back in onError.
     */
    public void loadNextPage() {
        page = page + 1;
        loadData(false);
    }

    public void refresh() {
        loadData(true);
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so the first refresh starts without a
     * call from the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.application = null;
    }
}
