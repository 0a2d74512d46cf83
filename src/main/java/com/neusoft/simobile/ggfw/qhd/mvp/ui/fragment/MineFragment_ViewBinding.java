/*
 * Binds a MineFragment's layout: it fills four view fields and points eleven views' click
 * listeners at the fragment's handlers. Each lookup is required, so the layout must contain every
 * id, or construction throws with the quoted field or method name in the message. unbind detaches
 * all eleven listeners and clears the fields, and it may run only once.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neusoft.simobile.ggfw.qhd.R;

public class MineFragment_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; the listeners reach the fragment through the
     * final constructor parameter, not through this field.
     */
    private MineFragment target;

    /**
     * One reference per click target, kept so unbind can remove each listener; none of these
     * becomes a fragment field except through the rl_login cast.
     */
    private View rlLoginView;
    private View rlAuthenticationView;
    private View feedBackView;
    private View inviteFriendsView;
    private View userAssociationView;
    private View myCardCaseView;
    private View myOrderView;
    private View myRecipelView;
    private View settingView;
    private View testView;
    private View test2View;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // These three fields need no click handling, so they are looked up and cast in one step.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'mTvIdcard'", TextView.class);
        target.mRlUserData = Utils.findRequiredViewAsType(source, R.id.rl_user_data, "field 'mRlUserData'", RelativeLayout.class);
        View view;
        // The description string names both the field and the method, so an error message points
        // at either use of rl_login.
        view = Utils.findRequiredView(source, R.id.rl_login, "field 'mRlLogin' and method 'rlLogin'");
        // The view with id rl_login has to be a RelativeLayout, matching the field type in
        // MineFragment, or the cast throws.
        target.mRlLogin = Utils.castView(view, R.id.rl_login, "field 'mRlLogin'", RelativeLayout.class);
        rlLoginView = view;
        // The debouncing listener passes one tap to the handler and drops a quick repeat.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_authentication, "method 'rlAuthentication'");
        rlAuthenticationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlAuthentication();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'feedBack'");
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedBack();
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
        view = Utils.findRequiredView(source, R.id.iv_my_order, "method 'myOrder'");
        myOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_my_receipt, "method 'myRecipel'");
        myRecipelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myRecipel();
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
        // The two test buttons are required like the others, so a layout without btn_test or
        // btn_test2 fails at bind time.
        view = Utils.findRequiredView(source, R.id.btn_test, "method 'test'");
        testView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.test();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_test2, "method 'test2'");
        test2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.test2();
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Clearing target first means a repeated unbind hits this check instead of calling null
        // view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvIdcard = null;
        target.mRlUserData = null;
        target.mRlLogin = null;

        // Removing each listener lets the views, which may outlive this binding, drop the
        // anonymous listeners that capture the fragment.
        rlLoginView.setOnClickListener(null);
        rlLoginView = null;
        rlAuthenticationView.setOnClickListener(null);
        rlAuthenticationView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        inviteFriendsView.setOnClickListener(null);
        inviteFriendsView = null;
        userAssociationView.setOnClickListener(null);
        userAssociationView = null;
        myCardCaseView.setOnClickListener(null);
        myCardCaseView = null;
        myOrderView.setOnClickListener(null);
        myOrderView = null;
        myRecipelView.setOnClickListener(null);
        myRecipelView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        testView.setOnClickListener(null);
        testView = null;
        test2View.setOnClickListener(null);
        test2View = null;
    }
}
