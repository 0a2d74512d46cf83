/*
 * Butter Knife binding for HomeBigFragment, created with the fragment and its root view. The
 * constructor fills the fragment's view fields from required views and fails if an id is absent or
 * has the wrong type. It wires four clickable views (search box, notice row, exit area, speaker
 * icon) to the fragment's handler methods through debouncing listeners. Each clickable view is
 * kept in a field so that unbind, which may run only once, can detach its listener after nulling
 * the fragment's fields.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import com.neusoft.simobile.ggfw.qhd.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeBigFragment_ViewBinding implements Unbinder {
    private HomeBigFragment target;

    /**
     * Views whose click listeners this binding owns; each is set in the constructor and cleared in
     * unbind.
     */
    private View searchView;
    private View noticeView;
    private View exitBigView;
    private View recorderView;

    public HomeBigFragment_ViewBinding(final HomeBigFragment target, View source) {
        this.target = target;

        target.homeSuperrecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_service_big, "field 'homeSuperrecyclerview'", RecyclerView.class);
        target.rvHomeRecent = Utils.findRequiredViewAsType(source, R.id.rv_home_big_recent, "field 'rvHomeRecent'", RecyclerView.class);
        View view;
        // The search box is both a field and a click target. It is found once as a plain View and
        // then cast to EditText for the field.
        view = Utils.findRequiredView(source, R.id.et_search_content, "field 'mEtSearch' and method 'search'");
        target.mEtSearch = Utils.castView(view, R.id.et_search_content, "field 'mEtSearch'", EditText.class);
        searchView = view;
        // DebouncingOnClickListener drops further clicks on debounced views until the main
        // thread's next pass, so a rapid double tap calls search() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        target.mllRecent = Utils.findRequiredViewAsType(source, R.id.ll_bit_recent, "field 'mllRecent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_home_message, "field 'llHomeNotice' and method 'goMessageDetail'");
        target.llHomeNotice = Utils.castView(view, R.id.ll_home_message, "field 'llHomeNotice'", LinearLayout.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goMessageDetail();
            }
        });
        target.tvHomeNotice = Utils.findRequiredViewAsType(source, R.id.tv_home_notice, "field 'tvHomeNotice'", TextView.class);
        // The exit area and the speaker icon are click-only, so no fragment field is assigned for
        // them.
        view = Utils.findRequiredView(source, R.id.rlExitBig, "method 'rlExitBig'");
        exitBigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlExitBig();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_speaker, "method 'recorder'");
        recorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recorder();
            }
        });
    }

    @Override
    public void unbind() {
        HomeBigFragment target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeSuperrecyclerview = null;
        target.rvHomeRecent = null;
        target.mEtSearch = null;
        target.mllRecent = null;
        target.llHomeNotice = null;
        target.tvHomeNotice = null;

        // Listeners are removed through the saved view references, which do not depend on the
        // fragment fields nulled above.
        searchView.setOnClickListener(null);
        searchView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        exitBigView.setOnClickListener(null);
        exitBigView = null;
        recorderView.setOnClickListener(null);
        recorderView = null;
    }
}
