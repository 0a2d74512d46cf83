/*
 * Loads a message screen's lists through AccountPushModel: accounts, push records with or without
 * a token, and notice pages. It appends each page to an injected list and notifies that list's
 * adapter, with a full redraw on a first page and a ranged insert on later pages. Every request
 * uses the shared RxJava chain with RetryWithDelay(3, 2), that is up to three retries two seconds
 * apart. A single pageIndex counter and a single firstLoad flag serve all loaders, so a refresh of
 * any list resets paging for the others. showProgress lets only loads started before the first
 * completion show a loading indicator. The loadMore methods depend on pageIndex having been set by
 * an earlier first-page load.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.AccountPushModel;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView;
import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message.TzandZcActivity;
import com.superrecycleview.superlibrary.a.d_2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MoreMessagePresenter extends BasePresenter<AccountPushModel, SwitchPanelView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Notified by both push-record loaders after pushRecords changes.
     */
    @Inject
    d_2 pushAdapter;
    /**
     * Notified after accounts changes in loadAccounts.
     */
    @Inject
    d_2 accountAdapter;
    @Inject
    List<PushRecordBean.ContentBean> pushRecords;
    @Inject
    List<AccountBean> accounts;
    @Inject
    TzNewAdapter tzAdapter;
    @Inject
    List<GetTzNewBean.ContentBean> tzList;


    /**
     * Cleared by the first first-page load of any kind; if that load is a push-record refresh, it
     * is also the one call that skips the cache.
     */
    private boolean firstLoad = true;
    /**
     * Starts true and is set false by every hide hook. Once any request finishes, success or not,
     * no later load shows the loading indicator.
     */
    private boolean showProgress = true;

    @Inject
    public MoreMessagePresenter(AccountPushModel model, SwitchPanelView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Shows the indicator only while showProgress is still true and the load is a refresh, so
     * load-more calls never show it; the other three show hooks use the same test.
     */
    private void showAccountLoading(boolean show, Disposable b) {
        if (showProgress && show) {
            mRootView.showLoading();
        }
    }

    private void hideAccountLoading() {
        showProgress = false;
        mRootView.hideLoading();
    }

    private void showPushLoading(boolean show, Disposable b) {
        if (showProgress && show) {
            mRootView.showLoading();
        }
    }

    private void hidePushLoading() {
        showProgress = false;
        mRootView.hideLoading();
    }

    private void showNoticeLoading(boolean show, Disposable b) {
        if (showProgress && show) {
            mRootView.showLoading();
        }
    }

    private void hideNoticeLoading() {
        showProgress = false;
        mRootView.hideLoading();
    }

    private void showTzListLoading(boolean show, Disposable b) {
        if (showProgress && show) {
            mRootView.showLoading();
        }
    }

    /**
     * Unlike the other hide hooks, this one checks mRootView before calling it.
     */
    private void hideTzListLoading() {
        showProgress = false;
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    /**
     * 加载下一页通知
     */
    public void loadMoreTzNews(String uid) {
        // Advances the shared page counter before requesting. After a first page at 0 this asks
        // for page 1 with 20 items, and the results are appended rather than replacing the list.
        pageIndex = pageIndex + 1;
        String category = "";
        String pageSize = "20";
        boolean firstPage = false;
        loadTzNews(uid, category, pageSize, firstPage);
    }


    /**
     * Refreshes through the token-free push loader, restarting at page 0.
     */
    public void refreshPushRecords() {
        loadPushRecordsAll(true);
    }

    /**
     * Resets the shared pageIndex on refresh even though getAccounts takes no page, which also
     * restarts paging for the other lists.
     */
    public void loadAccounts(String token, String cid, boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        if (isRefresh && firstLoad) {
            firstLoad = false;
        }

        mModel.getAccounts(token, cid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((b) -> showAccountLoading(isRefresh, b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAccountLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AccountBean>>(errorHandler) {

                    @Override
                    public void onNext(List<AccountBean> list) {
                        if (isRefresh) {
                            accounts.clear();
                        }
                        // An empty result hides the panel, and the append below still runs with
                        // zero items.
                        if (list.size() == 0) {
                            mRootView.setPanelVisible(false);
                        }
                        // The ranged insert starts at the old size: with 10 accounts and 5 new
                        // ones, notifyItemRangeInserted(10, 5) covers positions 10 to 14.
                        int ins = accounts.size();
                        accounts.addAll(list);
                        if (isRefresh) {
                            accountAdapter.notifyDataSetChanged();
                        } else {
                            accountAdapter.notifyItemRangeInserted(ins, list.size());
                        }
                    }
                });
    }

    public void loadPushRecords(String token, boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        // needCache follows isRefresh, except that the first refresh after creation forces false;
        // load-more calls always pass false.
        boolean needCache = isRefresh;
        if (isRefresh && firstLoad) {
            needCache = false;
            firstLoad = false;
        }

        // Requests page pageIndex, sent as a string, with a fixed page size of 10.
        mModel.getPushRecordByType(token, "" + pageIndex, "10", needCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((b) -> showPushLoading(isRefresh, b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePushLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PushRecordBean>(errorHandler) {

                    @Override
                    public void onNext(PushRecordBean bean) {
                        List<PushRecordBean.ContentBean> list = bean.getContent();
                        // On the last page, a refresh hides the panel and a load-more shows it.
                        if (bean.isLast()) {
                            mRootView.setPanelVisible(!isRefresh);
                        }
                        // A refresh clears first, so page 0 replaces what was shown.
                        if (isRefresh) {
                            pushRecords.clear();
                        }
                        int ins = pushRecords.size();
                        pushRecords.addAll(list);
                        if (isRefresh) {
                            pushAdapter.notifyDataSetChanged();
                        } else {
                            pushAdapter.notifyItemRangeInserted(ins, list.size());
                        }
                    }
                });
    }

    /**
     * Same paging and cache rules as loadPushRecords, but with no token and using the notice
     * loading hooks.
     */
    public void loadPushRecordsAll(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        boolean needCache = isRefresh;
        if (isRefresh && firstLoad) {
            needCache = false;
            firstLoad = false;
        }

        mModel.getPushRecord("" + pageIndex, "10", needCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((b) -> showNoticeLoading(isRefresh, b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideNoticeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PushRecordBean>(errorHandler) {

                    @Override
                    public void onNext(PushRecordBean bean) {
                        List<PushRecordBean.ContentBean> list = bean.getContent();
                        if (bean.isLast()) {
                            mRootView.setPanelVisible(!isRefresh);
                        }
                        if (isRefresh) {
                            pushRecords.clear();
                        }
                        int ins = pushRecords.size();
                        pushRecords.addAll(list);
                        if (isRefresh) {
                            pushAdapter.notifyDataSetChanged();
                        } else {
                            pushAdapter.notifyItemRangeInserted(ins, list.size());
                        }
                    }
                });
    }

    /**
     * Page number shared by every loader here: refreshes set it to 0, and loadMoreTzNews and
     * loadMorePushRecords add one before requesting.
     */
    private int pageIndex = 0;

    /**
     * firstPage acts as isRefresh does elsewhere. It resets pageIndex, clears tzList when the page
     * arrives, and picks a full redraw over a ranged insert.
     */
    public void loadTzNews(String uid, String category, String pageSize, boolean firstPage) {
        if (firstPage) {
            pageIndex = 0;
        }
        if (firstPage && firstLoad) {
            firstLoad = false;
        }

        mModel.getTzNew(
                uid, category, pageIndex, pageSize
        )
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((b) -> showTzListLoading(firstPage, b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTzListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetTzNewBean>(errorHandler) {
                    @Override
                    public void onNext(GetTzNewBean getTzNewPage) {
                        List<GetTzNewBean.ContentBean> content = getTzNewPage.getContent();
                        if (firstPage) {
                            tzList.clear();
                        }
                        // An empty page hides the panel.
                        if (content.size() == 0) {
                            mRootView.setPanelVisible(false);
                        }
                        int ins = tzList.size();
                        tzList.addAll(content);
                        if (firstPage) {
                            tzAdapter.notifyDataSetChanged();
                        } else {
                            tzAdapter.notifyItemRangeInserted(ins, content.size());
                        }
                        // The click listener is set again on every page. It reads tzList at click
                        // time, so a position maps to the list's current contents.
                        tzAdapter.setListener(new TzNewAdapter.ItemClickListener() {

                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(application, TzandZcActivity.class);
                                String content_title = tzList.get(position).getPostTitle();

                                String content_id = String.valueOf(tzList.get(position).getId());
                                intent.putExtra("title", content_title);
                                intent.putExtra("id", content_id);
                                // The intent is started from the Application context, which
                                // Android only allows with FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                application.startActivity(intent);
                            }
                        });
                        // Runs after every page, including an empty one.
                        mRootView.dismissPanel();
                    }

                });
    }


    @Override
    public void onDestroy() {
        // Drops the push-related references and resets paging; accounts, tzList and their adapters
        // stay referenced.
        super.onDestroy();
        errorHandler = null;
        application = null;
        pushAdapter = null;
        pushRecords = null;
        pageIndex = 0;
    }

    /**
     * Advances the page, then uses the token-based loader when TokenManager yields a non-empty
     * token and the token-free one otherwise.
     */
    public void loadMorePushRecords() {
        pageIndex = pageIndex + 1;
        String token = TokenManager.getToken(application);
        if (!TextUtils.isEmpty(token)) {
            loadPushRecords(token, false);
        } else {
            loadPushRecordsAll(false);
        }
    }
}
