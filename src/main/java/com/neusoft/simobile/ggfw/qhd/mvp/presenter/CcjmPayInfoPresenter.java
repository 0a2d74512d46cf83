/*
 * Drives a two-step payment lookup. queryJfList loads the payment items for an institution into an
 * injected list and adapter. A tap on a row then calls queryPayInfo with that row's lowercased
 * ywcode and the id card. queryPayInfo stores the returned records in a static field of the detail
 * activity and launches it with the row's name, code and id card, or shows a message when there
 * are no records. Both requests run on IO, retry once, drive the view's loading state on the main
 * thread and are bound to the view's lifecycle.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;
import com.neusoft.simobile.ggfw.qhd.contract.PayInfoModel;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.JfListAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.PayInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CxjmPersondetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CcjmPayInfoPresenter extends BasePresenter<PayInfoModel, ActivityHolderView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    List<JfListBean> jfList;
    @Inject
    JfListAdapter jfAdapter;

    /**
     * Index into jfList of the last row that started a detail query. It is read when that query
     * starts.
     */
    private int selectedPosition;

    @Inject
    public CcjmPayInfoPresenter(PayInfoModel model, ActivityHolderView rootView) {
        super(model, rootView);
    }

    /**
     * idcard is not part of the list request. The click listener captures it and passes it to each
     * later queryPayInfo call.
     */
    public void queryJfList(String institution, String idcard) {
        mModel.queryJfList(institution)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((Disposable disposable) -> {
                    showLoadingForQuery(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingForQuery();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<JfListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<JfListBean> list) {
                        if (jfList.size() > 0) {
                            jfList.clear();
                        }
                        jfList.addAll(list);
                        jfAdapter.notifyDataSetChanged();
                        // The listener is installed again on each successful load and reads rows
                        // from this response's list. Right after the refill above, that list holds
                        // the same elements as jfList. For example, a tap at position 2 of a
                        // three-row response queries list.get(2).
                        jfAdapter.setItemClickListener(new JfListAdapter.JfItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position, String tag) {
                                timber.log.Timber.tag(TAG).e("----------" + tag);
                                // LHK 和 LHRY 不查询缴费信息
                                if ("LHK".equals(tag) || "LHRY".equals(tag)) {
                                    // Returning here leaves selectedPosition at its previous
                                    // value, and no detail request starts for these tags.
                                    return;
                                }
                                // The ywcode is lowercased before it is sent. A row with no ywcode
                                // would fail here.
                                // This is set before the request starts, so that request keeps
                                // its own row even if another row is tapped meanwhile.
                                selectedPosition = position;
                                queryPayInfo(list.get(position).getYwcode().toLowerCase(), idcard);
                            }
                        });
                    }
                });
    }

    public void queryPayInfo(String ywCode, String idcard) {
        // queryPayInfo is public but takes no index argument. Called without a prior tap it uses
        // the default index 0, which needs jfList to hold at least one row when the response
        // arrives.
        final int clickedPosition = selectedPosition;
        mModel.queryPayInfo(ywCode, idcard)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe((Disposable disposable) -> {
                    showLoadingForPayInfo(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingForPayInfo();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PayInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(List<PayInfoBean> list) {
                        // The copy is stored before the empty check, so an empty result still
                        // replaces whatever list an earlier query left in this static field.
                        CxjmPersondetailActivity.payInfoList = new ArrayList<>(list);
                        if (list.size() != 0) {
                            Intent intent = new Intent(application, CxjmPersondetailActivity.class);
                            // The name and code come from jfList at the captured index, not from
                            // the ywCode argument. The index must still be within jfList if the
                            // list was reloaded in the meantime.
                            intent.putExtra("ywname", jfList.get(clickedPosition).getYwname());
                            intent.putExtra("ywcode", jfList.get(clickedPosition).getYwcode().toLowerCase());
                            intent.putExtra("idcard", idcard);
                            mRootView.launchActivity(intent);
                        } else {
                            // With no records the user stays on this screen and only sees the
                            // message.
                            mRootView.showMessage("暂无缴费信息");
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    private void showLoadingForQuery(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadingForQuery() {
        mRootView.hideLoading();
    }

    private void showLoadingForPayInfo(Disposable disposable) {
        mRootView.showLoading();
    }

    private void hideLoadingForPayInfo() {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.jfList = null;
        this.jfAdapter = null;
    }
}
