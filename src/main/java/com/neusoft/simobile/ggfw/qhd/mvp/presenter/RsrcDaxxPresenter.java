/*
 * Loads one page of records from the model and shows them in a list whose adapter and backing list
 * are held in fields. loadDaxxList runs the request on IO with up to three retries two seconds
 * apart, shows loading while subscribed, and delivers on the main thread bound to the view's
 * lifecycle. A non-empty page replaces the list contents and refreshes the adapter; an empty page
 * only sets the view's loading state to true.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.DaxxModel;
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.DaxxListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RsrcDaxxPresenter extends BasePresenter<DaxxModel, LoadingView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Both must be non-null before a non-empty page arrives, because onNext clears, fills and
     * notifies them directly; notifyDataSetChanged is the only link between them in this class.
     */
    DaxxListAdapter adapter;
    List<RsrcDaxxBean.ContentBean> contentList;

    public RsrcDaxxPresenter(DaxxModel model, LoadingView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) { mRootView.showLoading(); }

    private void hideLoadingOnFinally() { mRootView.hideLoading(); }

    /**
     * The paging values are strings passed unchanged to queryDaxx; nothing here checks offset or
     * limit.
     */
    public void loadDaxxList(String rec_code, String kind_code, String offset, String limit){
        mModel.queryDaxx(rec_code, kind_code, offset, limit).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(3,2)).
                doOnSubscribe(disposable -> {showLoadingOnSubscribe(disposable);}).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> {hideLoadingOnFinally();}).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<RsrcDaxxBean>(errorHandler) {
                    @Override
                    public void onNext(RsrcDaxxBean bean) {
                        List<RsrcDaxxBean.ContentBean> list = bean.getContent();
                        // A missing content list is ignored and leaves the current rows and the
                        // loading state as they were.
                        if (list == null) return;
                        if (list.isEmpty()) {
                            // An empty page keeps the rows already shown and only reports the
                            // loading state as true.
                            mRootView.setLoading(true);
                        } else {
                            mRootView.setLoading(false);
                            // Rows are replaced, not appended: a 10-row page after a 20-row page
                            // leaves 10 rows.
                            if(!contentList.isEmpty()){
                                contentList.clear();
                            }
                            contentList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Only errorHandler is cleared here; application, adapter and contentList keep their
        // references.
        this.errorHandler = null;
    }
}
