/*
 * Lets a user set a new password after identity has been confirmed earlier; the "idcard" and
 * "regkey" intent extras carry that context. A submit tap checks the two entries in a fixed order
 * and shows the first failing rule in the error line. Otherwise it hashes the password and passes
 * it, with both extras, to the presenter. Results come back through showMessage, whose confirm
 * button closes the screen, so every message ends this step.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gs.keyboard.SecurityEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyViewA;
import com.neusoft.simobile.ggfw.qhd.di.SetPassWithTelComponent;
import com.neusoft.simobile.ggfw.qhd.di.SetPassWithTelComponent2;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SetPassWithTelPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SetPassWithTelActivity extends BaseActivity<SetPassWithTelPresenter> implements EmptyViewA {

    @BindView(R.id.title)
    TitleBarNormal myTitle;
    @BindView(R.id.new_password)
    SecurityEditText newPassword;
    @BindView(R.id.again_new_password)
    SecurityEditText againNewPassword;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;

    private String newPwdValue;
    private String againPwdValue;

    /**
     * Read once in initData and passed unchanged to the presenter. It is null when the launching
     * intent lacks the extra.
     */
    private String idCard;
    private String regKey;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built from SetPassWithTelComponent2's builder, with this activity given
        // as the module. inject then fills mPresenter, which onViewClicked needs.
        SetPassWithTelComponent.Builder builder = SetPassWithTelComponent2.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(Bundle bundle) {
        // A single space leaves the title visually blank.
        myTitle.setTitleName(" ");
        myTitle.setOnTitleBarClickListener(view->{
            onTitleBarBack(view);
        });
        myTitle.hideDivider();

        idCard=getIntent().getStringExtra("idcard");
        regKey=getIntent().getStringExtra("regkey");

    }

    private void onTitleBarBack(View view) {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of opening an empty dialog.
        Preconditions.checkNotNull(message);
        ConfirmDialog confirmDialog = new ConfirmDialog(SetPassWithTelActivity.this);
        confirmDialog.setMessageText(message);
        // Confirming dismisses the dialog and then finishes the activity, whether the message
        // reported success or failure.
        confirmDialog.setPositiveAction("确定", () -> onMessageConfirmed(confirmDialog));
        confirmDialog.show();
    }

    private void onMessageConfirmed(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        killMyself();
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

    /**
     * No progress indicator is shown while a request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Both entries are trimmed, so leading or trailing spaces never become part of the
        // password, and an entry of only spaces counts as empty.
        newPwdValue = newPassword.getText().toString().trim();
        againPwdValue = againNewPassword.getText().toString().trim();
        // The checks run in order: empty, then mismatch, then format. For example, "a1" and "a2"
        // stop at the mismatch message, and AppCommonUtils.pwd is never called.
        if (TextUtils.isEmpty(newPwdValue)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入新密码");
        } else if (!newPwdValue.equals(againPwdValue)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("两次输入的密码不一致");
        } else if (!AppCommonUtils.pwd(newPwdValue)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("密码格式不正确，请输入字母和数字组合的8-16位密码");
        } else {
            // INVISIBLE rather than GONE keeps the error line's space, so the layout doesn't shift
            // when the message clears.
            mTvErrorMsg.setVisibility(View.INVISIBLE);
            // Only the output of getMD5_UPPERCASE leaves this screen, never the typed text.
            mPresenter.resetPasswordByTel(idCard,regKey,AppCommonUtils.getMD5_UPPERCASE(newPwdValue));
        }

    }
}
