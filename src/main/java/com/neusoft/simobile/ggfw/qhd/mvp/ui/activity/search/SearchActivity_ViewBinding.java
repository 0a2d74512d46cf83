/*
 * Connects the search screen's layout to its fields and click handlers. The constructor finds each
 * required view in source, assigns it to the matching field, and attaches debouncing click
 * listeners that call cancelSearch and deleteSearchHistory. unbind reverses this, and a second
 * call throws.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.taglayout.TagLayout;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Provides unbinding from fields annotated with {@link butterknife.BindView}.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check on it catches a repeated unbind.
     */
    private SearchActivity activity;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    private View cancelSearchView;
    private View deleteHistoryView;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        activity = target;

        target.mEtSearchContent = Utils.findRequiredViewAsType(source, 
                R.id.et_search_content, "field 'mEtSearchContent'", EditText.class);
        target.mSrvSearch = Utils.findRequiredViewAsType(source, 
                R.id.srv_search, "field 'mSrvSearch'", SuperRecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, 
                R.id.title, "field 'mTitle'", TitleBarNormal.class);
        target.mTagLayout = Utils.findRequiredViewAsType(source, 
                R.id.tagLayout, "field 'mTagLayout'", TagLayout.class);
        target.mLlHistory = Utils.findRequiredViewAsType(source, 
                R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
        target.mIvNoDta = Utils.findRequiredViewAsType(source, 
                R.id.iv_no_dta, "field 'mIvNoDta'", ImageView.class);
        
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelSearch'");
        cancelSearchView = view;
        // The debouncing listener passes each click to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete_history, "method 'deleteSearchHistory'");
        deleteHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteSearchHistory();
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = activity;
        // A repeated unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Clearing the fields lets the views be collected while the activity object still exists.
        target.mEtSearchContent = null;
        target.mSrvSearch = null;
        target.mTitle = null;
        target.mTagLayout = null;
        target.mLlHistory = null;
        target.mIvNoDta = null;

        // Removing the listeners drops the references from the views back to the activity.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
        deleteHistoryView.setOnClickListener(null);
        deleteHistoryView = null;
    }
}
