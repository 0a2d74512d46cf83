/*
 * Shows a list whose refresh and load-more gestures start switched off, with the first request
 * made only for a logged-in user: initView passes the stored token to the presenter's
 * loadAccounts. Later pages and refreshes go to the push-record calls instead
 * (loadMorePushRecords, refreshPushRecords). setPanelVisible stops paging, shows the empty-state
 * image and, if asked, adds an end footer. The loading hooks and dismissPanel leave the screen
 * unchanged.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView;
import com.neusoft.simobile.ggfw.qhd.di.MessageBoxComponent;
import com.neusoft.simobile.ggfw.qhd.di.MessageBoxComponent2;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MoreMessagePresenter;
import com.neusoft.ui.dialog.DialogBuilder;
import com.superrecycleview.superlibrary.a.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Listens to its own list through LoadingListener; gestures only reach onRefresh and onLoadMore
 * once the matching mode is enabled on mSrv.
 */
public class DynamicAccountFragment extends BaseFragment<MoreMessagePresenter> implements SwitchPanelView, SuperRecyclerView.LoadingListener {

    /**
     * Set by DynamicAccountFragment_ViewBinding and cleared to null on unbind.
     */
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    /**
     * Made visible by setPanelVisible, the one place this fragment touches it.
     */
    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    // Creates a fragment instance when the class is loaded; the instance is not kept.
    static {
        new DynamicAccountFragment();
    }

    public DynamicAccountFragment() {
    }

    /**
     * Given to mSrv in initRecyclerView and used directly by setPanelVisible and onRefresh, which
     * need it non-null.
     */
    d_2 adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Leaves the screen unchanged while loading starts.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Leaves the screen unchanged when loading ends.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar helper sees it.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    private void initRecyclerView() {
        mSrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Refresh and load-more both start disabled here, unlike the sibling list fragments;
        // onRefresh later re-enables load-more.
        mSrv.setRefreshEnabled(false);
        mSrv.setLoadMoreEnabled(false);
        mSrv.setLoadingListener(this);
        // Fixed size spares re-measuring on adapter changes; nested scrolling off keeps scrolls in
        // the list.
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    /**
     * Load-more is switched off and the empty-state image shown on every call, whatever the
     * argument; only when isDisabled is true is the footer_nodata view added to the adapter.
     */
    @Override
    public void setPanelVisible(boolean isDisabled) {
        mSrv.setLoadMoreEnabled(false);
        mIvNodata.setVisibility(View.VISIBLE);
        if (isDisabled) {
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.footer_nodata, null);
            adapter.d(headView);
        }
    }

    @Override
    public void onLoadMore() {
        // Pages through push records, not the accounts list that initView requests.
        mPresenter.loadMorePushRecords();
    }

    /**
     * Leaves the screen unchanged.
     */
    @Override
    public void dismissPanel() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so root layout_ attributes are ignored.
        View view = inflater.inflate(R.layout.fragment_notice_message, null);
        DialogBuilder.create(getActivity());
        // Without a login no request is made here and the list stays as initRecyclerView left it.
        if (TokenManager.getLoginState(getContext())) {
            // Passes the stored token, "0" and false; mPresenter must already be injected.
            mPresenter.loadAccounts(TokenManager.getToken(getContext()), "0", false);
        }
        return view;
    }

    @Override
    public void onRefresh() {
        mSrv.setLoadMoreEnabled(true);
        // Calls the adapter's n before asking for push records again.
        adapter.n();
        mPresenter.refreshPushRecords();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment, then injects this
        // instance, which sets mPresenter.
        MessageBoxComponent2.Builder builder = MessageBoxComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setActivityModule(this);
        builder.build().injectDynamicAccountFragment(this);
    }
}
