/*
 * Shows a pull-to-refresh, paged list requested from MoreMessagePresenter under the key "zc",
 * built on the fragment_regulation layout. initView creates the loading dialog and requests the
 * first page, initData configures the SuperRecyclerView, and refresh and scroll gestures come back
 * through onRefresh and onLoadMore. dismissPanel ends the dialog and the list's loading states;
 * setPanelVisible ends paging and may add an end footer.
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
import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;
import com.neusoft.simobile.ggfw.qhd.di.MessageBoxComponent;
import com.neusoft.simobile.ggfw.qhd.di.MessageBoxComponent2;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MoreMessagePresenter;
import com.neusoft.ui.dialog.DialogBuilder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Registers itself as the list's LoadingListener, so gestures on mSrv reach this class.
 */
public class RegulationFragment extends BaseFragment<MoreMessagePresenter> implements SwitchPanelView, SuperRecyclerView.LoadingListener {

    /**
     * Set by RegulationFragment_ViewBinding and reset to null on unbind.
     */
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    /**
     * Built in initView and dismissed in dismissPanel, which therefore must run after initView.
     */
    private Dialog loadingDialog;

    // Creates a fragment instance when the class is loaded; the instance is not kept.
    static {
        new NoticeMessageFragment();
    }

    public RegulationFragment() {
    }

    /**
     * Set on mSrv in initRecyclerView and called by setPanelVisible and onRefresh, which both need
     * it non-null.
     */
    TzNewAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar helper runs.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    /**
     * Works only once mSrv is bound; setting the listener connects gestures to onRefresh and
     * onLoadMore.
     */
    private void initRecyclerView() {
        mSrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setLoadingListener(this);
        // Fixed size spares re-measuring on adapter changes; nested scrolling off keeps scrolls
        // inside the list.
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    @Override
    public void setPanelVisible(boolean isDisabled) {
        mSrv.setLoadMoreEnabled(false);
        if (isDisabled) {
            // Inflated without a parent, so its root layout_ attributes are lost.
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.footer_nodata, null);
            adapter.d(headView);
        }
    }

    @Override
    public void onLoadMore() {
        // Next page under the same "zc" key as the first request.
        mPresenter.loadMoreTzNews("zc");
    }

    @Override
    public void dismissPanel() {
        loadingDialog.dismiss();
        // Calls E1 and F1 on the list after the dialog is dismissed.
        mSrv.E1();
        mSrv.F1();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and returned before initData sets up the list.
        View view = inflater.inflate(R.layout.fragment_regulation, null);
        loadingDialog = DialogBuilder.create(getActivity());
        // First-page request with "zc", an empty second argument, "20" and true, which onRefresh
        // repeats; mPresenter must be injected already.
        mPresenter.loadTzNews("zc", "", "20", true);
        return view;
    }

    @Override
    public void onRefresh() {
        mSrv.setLoadMoreEnabled(true);
        // Re-enables paging, then calls the adapter's n before requesting the first page again.
        adapter.n();
        mPresenter.loadTzNews("zc", "", "20", true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment, then injects this
        // instance, which provides mPresenter.
        MessageBoxComponent2.Builder builder = MessageBoxComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setActivityModule(this);
        builder.build().injectRegulationFragment(this);
    }
}
