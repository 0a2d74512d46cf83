/*
 * Shows a pull-to-refresh, paged list of items requested through the injected MoreMessagePresenter
 * under the key "bszn". initView creates the loading dialog and asks for the first page, and
 * initData then sets up the SuperRecyclerView. The SwitchPanelView callbacks close the dialog and
 * the list's loading states (dismissPanel) or stop paging and add an end footer (setPanelVisible).
 * Gestures on the list come back in through onRefresh and onLoadMore.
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
 * Registers itself as the list's LoadingListener, so refresh and load-more gestures on mSrv land
 * in this fragment's own methods.
 */
public class BsznFragment extends BaseFragment<MoreMessagePresenter> implements SwitchPanelView, SuperRecyclerView.LoadingListener {

    /**
     * Set by BsznFragment_ViewBinding from the inflated layout and cleared to null on unbind, so
     * list calls made after unbind fail.
     */
    @BindView(R.id.srv)
    SuperRecyclerView mSrv;

    @BindView(R.id.iv_nodata)
    ImageView mIvNodata;

    /**
     * Created in initView and dismissed in dismissPanel, so dismissPanel must not run before
     * initView.
     */
    private Dialog loadingDialog;

    // Creates a fragment instance when the class is loaded; the instance is not kept.
    static {
        new NoticeMessageFragment();
    }

    public BsznFragment() {
    }

    /**
     * Handed to mSrv in initRecyclerView and used directly by setPanelVisible and onRefresh, so it
     * must be non-null before either runs.
     */
    TzNewAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    /**
     * Dereferences mSrv, so it needs the views bound first; registering this fragment as listener
     * is what routes gestures to onRefresh and onLoadMore.
     */
    private void initRecyclerView() {
        mSrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrv.setRefreshEnabled(true);
        mSrv.setLoadMoreEnabled(true);
        mSrv.setLoadingListener(this);
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change;
        // with nested scrolling off it does not hand scrolls to a parent.
        mSrv.setHasFixedSize(true);
        mSrv.setNestedScrollingEnabled(false);
        mSrv.setAdapter(adapter);
    }

    /**
     * Load-more is switched off on every call, so no further page is requested until onRefresh
     * turns it back on; only when isDisabled is true is the footer_nodata view added to the
     * adapter.
     */
    @Override
    public void setPanelVisible(boolean isDisabled) {
        mSrv.setLoadMoreEnabled(false);
        if (isDisabled) {
            // Inflated without a parent, so layout_ attributes on the layout's root are not
            // applied.
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.footer_nodata, null);
            adapter.d(headView);
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page under the same key the first-page request used.
        mPresenter.loadMoreTzNews("bszn");
    }

    @Override
    public void dismissPanel() {
        loadingDialog.dismiss();
        mSrv.E1();
        mSrv.F1();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the view is returned before initData binds the list.
        View view = inflater.inflate(R.layout.fragment_regulation, null);
        loadingDialog = DialogBuilder.create(getActivity());
        // First-page request with key "bszn", an empty second argument, "20" and true; onRefresh
        // repeats this exact call. mPresenter must already be injected at this point.
        mPresenter.loadTzNews("bszn", "", "20", true);
        return view;
    }

    @Override
    public void onRefresh() {
        mSrv.setLoadMoreEnabled(true);
        // Re-enables paging that setPanelVisible may have turned off, then calls the adapter's n
        // before repeating the first-page request.
        adapter.n();
        mPresenter.loadTzNews("bszn", "", "20", true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment, then injects this
        // instance; that injection is what sets mPresenter.
        MessageBoxComponent2.Builder builder = MessageBoxComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setActivityModule(this);
        builder.build().injectBsznFragment(this);
    }
}
