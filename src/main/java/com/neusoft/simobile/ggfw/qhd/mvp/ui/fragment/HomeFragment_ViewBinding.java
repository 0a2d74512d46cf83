/*
 * Butter Knife binding for HomeFragment. The constructor assigns the fragment's view fields from
 * required views in the root: a SuperRecyclerView, the user name, the notice row and its text, a
 * floating TabLayout and the top bar. It also attaches debouncing click listeners that call the
 * fragment's goMessageDetail, setting, changeGab, search, scan and closeMessage methods. Required
 * lookups fail when an id is missing or the view has another type, so the layout and these ids
 * must change together. unbind nulls the fields and removes each listener, and it may run only
 * once per binding.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import com.neusoft.simobile.ggfw.qhd.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * One saved reference per click target, so unbind can remove exactly the listeners set here.
     */
    private View settingView;
    private View changeGabView;
    private View noticeView;
    private View searchView;
    private View scanView;
    private View closeMessageView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.homeSuperrecyclerview = Utils.findRequiredViewAsType(source, R.id.home_superrecyclerview, "field 'homeSuperrecyclerview'", SuperRecyclerView.class);
        target.tvHomeUsername = Utils.findRequiredViewAsType(source, R.id.tv_home_username, "field 'tvHomeUsername'", TextView.class);
        View view;
        // The notice row is both a field and a click target. It is found once, cast to
        // LinearLayout for the field, and saved as noticeView.
        view = Utils.findRequiredView(source, R.id.ll_home_message, "field 'llHomeNotice' and method 'goMessageDetail'");
        target.llHomeNotice = Utils.castView(view, R.id.ll_home_message, "field 'llHomeNotice'", LinearLayout.class);
        noticeView = view;
        // Each DebouncingOnClickListener drops further clicks on debounced views until the main
        // thread's next pass, so a rapid double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goMessageDetail();
            }
        });
        target.tvHomeNotice = Utils.findRequiredViewAsType(source, R.id.tv_home_notice, "field 'tvHomeNotice'", TextView.class);
        target.tabLayoutFloat = Utils.findRequiredViewAsType(source, R.id.tablayout_cilck, "field 'tabLayoutFloat'", TabLayout.class);
        target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rlHomeTop'", RelativeLayout.class);
        // The user-name row, the ghb text, and the search, scan and message-close icons are
        // click-only. Only their listeners are stored; no fragment field is assigned.
        view = Utils.findRequiredView(source, R.id.ll_username, "method 'setting'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setting();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ghb, "method 'changeGab'");
        changeGabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeGab();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_search, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_scan, "method 'scan'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scan();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_message_close, "method 'closeMessage'");
        closeMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeMessage();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeSuperrecyclerview = null;
        target.tvHomeUsername = null;
        target.llHomeNotice = null;
        target.tvHomeNotice = null;
        target.tabLayoutFloat = null;
        target.rlHomeTop = null;

        // Listeners are removed through the saved references, which do not depend on the fragment
        // fields cleared above.
        noticeView.setOnClickListener(null);
        noticeView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        changeGabView.setOnClickListener(null);
        changeGabView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        closeMessageView.setOnClickListener(null);
        closeMessageView = null;
    }
}
