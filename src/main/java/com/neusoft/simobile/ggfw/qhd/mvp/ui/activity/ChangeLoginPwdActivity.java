/*
 * Lets a logged-in user change their login password. initData labels the three inputs and hides
 * their text. The submit button validates them in a fixed order and shows only the first failure
 * in mTvErrorMsg. It then hashes the old and new passwords and hands them, with the stored token,
 * to the presenter. The presenter reports back through EmptyView2, and showMessage turns each
 * message into a one-button confirm dialog.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.ChangeLoginPwdComponent;
import com.neusoft.simobile.ggfw.qhd.di.component.DaggerChangeLoginPwdComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ChangeLoginPwdPresenter;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView2;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class ChangeLoginPwdActivity extends BaseActivity<ChangeLoginPwdPresenter> implements EmptyView2 {

    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.oldPwdInput)
    InputBox ymm;
    @BindView(R.id.newPwdInput)
    InputBox nmm;
    @BindView(R.id.confirmPwdInput)
    InputBox qqr;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;

    @Override
    public int initView(Bundle savedInstanceState) {
        // 设置状态栏白色
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_change_login_pwd;
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        title.setTitleName("密码修改");
        title.setOnTitleBarClickListener(view -> {
            onBackClicked(view);
        });

        // The full-width space pads the three-character labels to the four-character width of
        // 确认密码.
        ymm.setText("原密码　");
        ymm.setPasswordVisible(false);

        nmm.setText("新密码　");
        nmm.setPasswordVisible(false);

        qqr.setText("确认密码");
        qqr.setPasswordVisible(false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ChangeLoginPwdComponent.ChangeLoginPwdComponentBuilder builder = DaggerChangeLoginPwdComponent.builder();
        builder.appComponent(appComponent);
        builder.changeLoginPwdModule(this);
        builder.build().inject(this);
    }

    @OnClick(R.id.btnSubmit)
    public void submit() {
        // The token is read up front, but it is only checked after all input validation passes.
        String strToken = TokenManager.getToken(this);
        String oldPwd = ymm.getText();
        String newPwd = nmm.getText();
        String confirmPwd = qqr.getText();

        // The checks run in order and stop at the first failure: empty old, empty new, empty
        // confirm, format, then match. For example, if both new entries pass AppCommonUtils.pwd
        // but differ in one character, the last check shows 两次密码输入不一致.
        if (oldPwd.equals("")) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入密码");
            return;
        }

        if (newPwd.equals("")) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入新密码");
            return;
        }

        if (confirmPwd.equals("")) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入确认密码");
            return;
        }

        // Only the new and confirm entries are format-checked; the old password just has to be
        // non-empty.
        if (!AppCommonUtils.pwd(newPwd) || !AppCommonUtils.pwd(confirmPwd)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入字母和数字组合密码，长度8-16个字符。");
            return;
        }

        if (!newPwd.equals(confirmPwd)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("两次密码输入不一致");
            return;
        }

        // Hides a message left from an earlier failed attempt once every check passes.
        mTvErrorMsg.setVisibility(View.GONE);

        // Only the uppercase MD5 digests reach the presenter, never the typed passwords.
        String oldPwdMD5 = AppCommonUtils.getMD5_UPPERCASE(String.valueOf(oldPwd));
        String newPwdMD5 = AppCommonUtils.getMD5_UPPERCASE(String.valueOf(newPwd));
        // An empty token means not logged in: a toast is shown and no request is sent.
        if (!"".equals(strToken)) {
            mPresenter.changeLoginPassword(strToken, "111", oldPwdMD5, newPwdMD5);
        } else {
            Toast.makeText(this, "没有登录，请您先登录！！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loading callbacks are no-ops, so no progress indicator appears while the change request
     * runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

        // Each message gets its own dialog, and its single button only dismisses it.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText(message);
        dialog.setPositiveAction("确定", () -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
