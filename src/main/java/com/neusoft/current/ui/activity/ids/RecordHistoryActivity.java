/*
 * Shows a paged list of certification records for the id in AppConstants.idCard, fetched twenty at
 * a time with a zero-based page index. onCreate builds the views and the list, then calls
 * onRefresh. The list's pull-to-refresh and load-more gestures also land in onRefresh and
 * onLoadMore, which set pageIndex and then call loadRecords. loadRecords parses the reply with
 * Gson, replaces or appends rows in contentList, which the adapter shares, and turns load-more off
 * once the last page is reached. A request error opens NewErrorActivity with a mapped message.
 */
package com.neusoft.current.ui.activity.ids;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.R;

import com.neusoft.current.bean.RecordHistoryDTO;
import com.neusoft.current.ui.activity.reco.NewErrorActivity;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.dialog.DialogBuilder;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import app.api.ApiRequestFactory;
import app.api.ErrorMessageMapper;
import app.constant.AppConstants;
import app.common.util.ActivityStack;
import app.plan.adapter.RecordHistoryAdapter;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Response;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class RecordHistoryActivity extends AppCompatActivity implements SuperRecyclerView.LoadingListener {

    /**
     * Shown by onRefresh and only hidden after each reply; it is dismissed in onDestroy.
     */
    private Dialog loadingDialog;

    private SuperRecyclerView recordList;

    private RecordHistoryAdapter adapter;
    private LinearLayoutManager layoutManager;
    // 认证记录列表数据
    private List<RecordHistoryDTO.ContentBean> contentList;

    /**
     * Zero-based page sent to the server. onRefresh() resets it to 0 and onLoadMore() advances it before
     * requesting.
     */
    private int pageIndex = 0;

    private TextView tipText;
    private ImageView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_history);
        // Registers this screen in the shared activity stack, so a later finishAll call, as on the
        // error and result screens, closes it too.
        ActivityStack.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initStatusBar();
        TitleBarNormal titleBarNormal = findViewById(R.id.title);
        recordList = findViewById(R.id.medicine_filing_out_swipe_target);
        tipText = findViewById(R.id.medicine_filing_out_title_text);
        emptyView = findViewById(R.id.iv_blank_page);
        titleBarNormal.setTitleName("待遇资格认证记录");
        titleBarNormal.setOnTitleBarClickListener(view -> {
            onBackClick(view);
        });
        // The same id value is shown here and sent as the query key in loadRecords.
        tipText.setText(AppConstants.idCard);
        initRecyclerView();
        // Created after initRecyclerView but before onRefresh, because onRefresh shows the dialog
        // only when it is non-null.
        loadingDialog = DialogBuilder.create(this);
        onRefresh();
    }

    /**
     * Requests page pageIndex with a page size of "20" and a 25-second read timeout. refresh is
     * true for a reload from page 0 and false for a load-more that has already advanced pageIndex.
     */
    private void loadRecords(boolean refresh) {
        RequestCall requestCall = ApiRequestFactory.getInstance().getRecordList(AppConstants.idCard, pageIndex + "", "20").build();
        requestCall.readTimeOut(25000L);
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, Response response, int id) {
                dismissLoading();
                if (!refresh) {
                    // Undoes the increment made by onLoadMore, so the next load-more asks for the
                    // same page again; a failed refresh leaves pageIndex at 0.
                    pageIndex--;
                }
                String errorMsg = ErrorMessageMapper.getErrorMessage(e, response);
                jumpToError(errorMsg);
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                com.google.gson.Gson jsonUtils = new com.google.gson.Gson();
                RecordHistoryDTO recordHistoryDTO = jsonUtils.fromJson(response, RecordHistoryDTO.class);
                List<RecordHistoryDTO.ContentBean> tempList = recordHistoryDTO.getContent();
                // The blank-page image shows only on a refresh whose content list is present and
                // empty; a null list or any load-more reply hides it.
                if (refresh && tempList != null && tempList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

                // Last valid zero-based page. For example, totalPages 3 gives 2, so load-more
                // switches off once page 2 arrives; totalPages 0 gives -1, which switches it off
                // right after page 0.
                int pages = recordHistoryDTO.getTotalPages() - 1;
                if (contentList != null) {
                    // On refresh the old rows are dropped before the new page is added, so the
                    // list holds only page 0; on load-more the rows are appended.
                    if (refresh && !contentList.isEmpty()) {
                        contentList.clear();
                    }
                    if (tempList != null) {
                        contentList.addAll(tempList);
                    }
                    // contentList is the list instance the adapter was given, so changing it and
                    // notifying is enough to redraw.
                    adapter.notifyDataSetChanged();
                }
                if (pageIndex >= pages) {
                    recordList.setLoadMoreEnabled(false);
                }
            }
        });
    }

    private void initRecyclerView() {
        // Must run before the adapter is built, because the adapter is handed this list instance
        // and all later updates go through it.
        contentList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        recordList.setLayoutManager(layoutManager);
        recordList.setHasFixedSize(true);
        recordList.setNestedScrollingEnabled(false);
        // Routes the list's pull-to-refresh and load-more gestures to onRefresh and onLoadMore.
        recordList.setLoadingListener(this);
        recordList.setLoadMoreEnabled(true);
        recordList.setRefreshEnabled(true);
        //设置适配器
        adapter = new RecordHistoryAdapter(this, contentList);
        recordList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called first in both callbacks, so the list's loading state and the dialog stop whether the
     * request failed or succeeded; the dialog is hidden only while the activity is not finishing.
     */
    private void dismissLoading() {
        recordList.F1();
        recordList.E1();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.hide();
            }
        }
    }

    private void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // Falls back to a semi-transparent black status bar when the dark status bar theme cannot
        // be set.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
    private void jumpToError(String errorText){
        Intent intent = new Intent(this, NewErrorActivity.class);
        // NewErrorActivity reads this message under the same "errorMsg" key.
        intent.putExtra("errorMsg",errorText);
        this.startActivity(intent);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Advanced before the request is made; the error path in loadRecords moves it back.
        pageIndex++;
        loadRecords(false);
    }

    /**
     * 刷新数据列表
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        // Re-enables load-more, which a previous reply may have turned off on reaching the last
        // page.
        recordList.setLoadMoreEnabled(true);
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
        loadRecords(true);
    }
}
