package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Binds the views and click handlers of YlbxddyljgActivity. unbind reverses every assignment made
 * in this constructor. Clicks on the back, cancel and query buttons go to bacK, cancle and query;
 * the three clicked views are kept in fields so unbind can detach their listeners later.
 */
public class YlbxddyljgActivity_ViewBinding implements Unbinder {
    private YlbxddyljgActivity target;

    private View backView;
    private View cancelView;
    private View queryView;

    /**
     * Every lookup is required. A view missing from the layout, or of the wrong type, throws here,
     * and the message names the field it was meant for.
     */
    public YlbxddyljgActivity_ViewBinding(final YlbxddyljgActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, so the
        // layout must contain all seven views.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleResult = Utils.findRequiredViewAsType(source, R.id.title_result, "field 'mTitleResult'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBtnBack' and method 'bacK'");
        target.mBtnBack = Utils.castView(view, R.id.iv_back, "field 'mBtnBack'", ImageView.class);
        // The view is kept so that unbind can detach its listener.
        backView = view;
        // Each listener captures target, so the activity stays reachable from its views until unbind
        // clears the listeners.
        // The debouncing listener drops a tap that follows another too quickly, so a double tap
        // runs bacK once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bacK();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mBtnCancel' and method 'cancle'");
        target.mBtnCancel = Utils.castView(view, R.id.iv_cancel, "field 'mBtnCancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancle();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_query, "field 'mBtnQuery' and method 'query'");
        target.mBtnQuery = Utils.castView(view, R.id.iv_query, "field 'mBtnQuery'", ImageView.class);
        queryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.query();
            }
        });
        target.mSrv = Utils.findRequiredViewAsType(source, R.id.sv1, "field 'mSrv'", SuperRecyclerView.class);
        target.mIvNoMsg = Utils.findRequiredViewAsType(source, R.id.nomsg, "field 'mIvNoMsg'", ImageView.class);
    }

    @Override
    public void unbind() {
        final YlbxddyljgActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind throws instead of silently repeating.
        this.target = null;

        target.mTitle = null;
        target.mTitleResult = null;
        target.mBtnBack = null;
        target.mBtnCancel = null;
        target.mBtnQuery = null;
        target.mSrv = null;
        target.mIvNoMsg = null;

        // Detaching the listeners removes the anonymous classes' hold on the activity; the view
        // fields are nulled only after that.
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        queryView.setOnClickListener(null);
        queryView = null;
    }
}
