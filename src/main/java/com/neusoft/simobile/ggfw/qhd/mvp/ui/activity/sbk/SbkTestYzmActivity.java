/*
 * Takes an SMS code for the new phone number passed in the "newPhone" extra. A custom keypad feeds
 * characters into a PayEditText. When that box reports finished input, the presenter's
 * verifySmsCode gets the phone, the entered text and 0. hideLoading4 sends the same phone to
 * submitCard with an empty address, and showMessage shows each message in a dialog whose button
 * only dismisses it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkXxComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkXxPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.neusoft.ui.widget.Keyboard;
import com.neusoft.ui.widget.PayEditText;

public class SbkTestYzmActivity extends BaseActivity<SbkXxPresenter> implements SbkInfoView {
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.xgmm)
    LinearLayout mXgmm;
    @BindView(R.id.a)
    TextView mA;
    @BindView(R.id.PayEditText_pay)
    PayEditText mPayEditText;
    @BindView(R.id.Keyboard_pay)
    Keyboard mKeyboard;
    /**
     * Twelve labels by position: positions 0 to 8 hold 1 to 9, position 10 holds 0, and positions
     * 9 and 11 are empty. The key listener handles those two by position, not by label.
     */
    private static final String[] keyboardKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    Dialog loadingDialog;
    /**
     * Read once in initData. It is null if the intent lacks the extra, and the verify call and the
     * submit call both use whatever was read.
     */
    private String newPhone;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_test_yzm;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("手机修改-社保卡");
        mTitle.setOnTitleBarClickListener(this::onBackClick);
        newPhone = getIntent().getStringExtra("newPhone");
        mA.setText(newPhone);
        setupKeyboard();
        setupKeyboardListeners();
    }


    private void onBackClick(View v) {
        finish();
    }

    private void setupKeyboard() {
        mKeyboard.setKeyboardKeys(keyboardKeys);
    }

    private void setupKeyboardListeners() {
        mKeyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onClickKey(int position, String value) {
                // position 9 is the blank key, 11 the delete key
                if (position < 11 && position != 9) {
                    // For example, position 3 adds "4" and position 10 adds "0". Position 9
                    // matches neither branch, so nothing happens.
                    mPayEditText.add(value);
                } else if (position == 11) {
                    mPayEditText.remove();
                }
            }
        });
        mPayEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String text) {
                // The finished text is passed whole as the code, together with the phone from the
                // intent and a fixed 0.
                mPresenter.verifySmsCode(newPhone, text, 0);
            }
        });
    }

    @Override
    public void hideLoading4() {
        // The submit uses the token from TokenManager, the phone from the intent and an empty
        // string for the address.
        mPresenter.submitCard(TokenManager.getToken(this), newPhone, "");
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SbkActivityComponent.Builder builder = DaggerSbkXxComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectTestYzmActivity(this);
    }

    @Override
    public void showMessage(String message) {

        // A null message fails before any dialog is built. Each call opens a new dialog, and its
        // button only dismisses it, so the screen stays open.
        Preconditions.checkNotNull(message);

        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText(message);
        dialog.setPositiveAction("确定", () -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // This shows the dialog whenever it is non-null, without the isShowing check that
        // hideLoading uses.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage5(String message) {

    }

    @Override
    public void showSbkInfo(SbkInfoBean data) {

    }


}
