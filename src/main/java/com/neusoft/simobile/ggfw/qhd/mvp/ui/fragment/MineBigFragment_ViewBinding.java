/*
 * Binds a MineBigFragment's layout into its view fields and makes five views call its handler
 * methods when tapped. The constructor looks up each view by id in source; a missing id or a view
 * of the wrong type throws at bind time rather than at first use. unbind reverses this, and may
 * run only once per instance.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class MineBigFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private MineBigFragment target;

    /**
     * The five click targets are kept only so that unbind can detach their listeners, since the
     * fragment gets no field for most of them.
     */
    private View rlLoginView;
    private View inviteFriendsView;
    private View userAssociationView;
    private View myCardCaseView;
    private View settingView;

    public MineBigFragment_ViewBinding(final MineBigFragment target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'mTvIdcard'", TextView.class);
        target.mRlUserData = Utils.findRequiredViewAsType(source, R.id.rl_user_data, "field 'mRlUserData'", RelativeLayout.class);
        View view;
        // rl_login is both a field and a click target, so it is found once as a plain View, then
        // cast into the field and wired to rlLogin.
        view = Utils.findRequiredView(source, R.id.rl_login, "field 'mRlLogin' and method 'rlLogin'");
        target.mRlLogin = Utils.castView(view, R.id.rl_login, "field 'mRlLogin'", TextView.class);
        rlLoginView = view;
        // ButterKnife's debouncing listener keeps a burst of rapid taps from reaching the handler
        // more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite_friends_hb, "method 'inviteFriends'");
        inviteFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inviteFriends();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_association, "method 'userAssociation'");
        userAssociationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAssociation();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_my_cardcase, "method 'myCardCase'");
        myCardCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myCardCase();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'setting'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setting();
            }
        });
    }

    @Override
    public void unbind() {
        MineBigFragment target = this.target;
        // A second unbind fails fast here instead of calling setOnClickListener on view references
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the fragment first; the fragment's fields and the
        // listeners are cleared next, so neither side keeps the views alive.
        this.target = null;

        target.mTvName = null;
        target.mTvIdcard = null;
        target.mRlUserData = null;
        target.mRlLogin = null;

        rlLoginView.setOnClickListener(null);
        rlLoginView = null;
        inviteFriendsView.setOnClickListener(null);
        inviteFriendsView = null;
        userAssociationView.setOnClickListener(null);
        userAssociationView = null;
        myCardCaseView.setOnClickListener(null);
        myCardCaseView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
