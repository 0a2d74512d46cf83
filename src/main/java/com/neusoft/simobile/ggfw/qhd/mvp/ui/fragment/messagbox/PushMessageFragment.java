/*
 * Shows a pull-to-refresh, paged list of push records from MoreMessagePresenter. Both the first
 * load in initView and every refresh call the same refreshPushRecords, and scrolling to the end
 * calls loadMorePushRecords. initView also creates the loading dialog, which dismissPanel closes
 * along with the list's loading states; setPanelVisible stops paging and, when asked, adds an end
 * footer.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox;

import android.app.Dialog;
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
import com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView;
import com.neusoft.simobile.ggfw.qhd.di.MessageBoxComponent;
import com.neusoft.simobile.ggfw.qhd.di.MessageBoxComponent2;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MoreMessagePresenter;
import com.neusoft.ui.dialog.DialogBuilder;
import com.superrecycleview.superlibrary.a.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Serves as its own list's LoadingListener, so gestures on mSrv reach onRefresh and onLoadMore.
 */
public class PushMessageFragment extends BaseFragment<MoreMessagePresenter> implements SwitchPanelView, SuperRecyclerView.LoadingListener {

    /**
     * Set by PushMessageFragment_ViewBinding; cleared to null on unbind.
     */
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    /**
     * Only assigned in initView, which dismissPanel relies on because it calls dismiss without a
     * null check.
     */
    private Dialog loadingDialog;

    // Creates a fragment instance when the class is loaded; the instance is not kept.
    static {
        new PushMessageFragment();
    }

    public PushMessageFragment() {
    }

    /**
     * Passed to mSrv in initRecyclerView and used directly by setPanelVisible and onRefresh, so it
     * must be non-null.
     */
    d_2 adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar helper sees it.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    /**
     * Requires bound views; registering this fragment as listener connects refresh and load-more
     * gestures to its methods.
     */
    private void initRecyclerView() {
        mSrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setLoadingListener(this);
        // Fixed size skips re-measuring on adapter changes; nested scrolling off keeps scrolls in
        // the list.
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    @Override
    public void setPanelVisible(boolean isDisabled) {
        mSrv.setLoadMoreEnabled(false);
        if (isDisabled) {
            // Inflated with no parent, so root layout_ attributes are not applied.
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.footer_nodata, null);
            adapter.d(headView);
        }
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMorePushRecords();
    }

    @Override
    public void dismissPanel() {
        loadingDialog.dismiss();
        // Calls E1 then F1 on the list after the dialog closes.
        mSrv.E1();
        mSrv.F1();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and returned before initData wires the list.
        View view = inflater.inflate(R.layout.fragment_notice_message, null);
        loadingDialog = DialogBuilder.create(getActivity());
        // The first load is the same call as a refresh, so both start from the same presenter
        // state; mPresenter must be injected by now.
        mPresenter.refreshPushRecords();
        return view;
    }

    @Override
    public void onRefresh() {
        mSrv.setLoadMoreEnabled(true);
        // Turns paging back on, then calls the adapter's n before requesting the records again.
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
        builder.build().injectPushMessageFragment(this);
    }
}
