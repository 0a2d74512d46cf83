/*
 * Collects a new password for an account identified by the serializable "data" extra, a
 * ZhmmSbkResult. On submit it builds a SetPsdBean holding the hashed password plus the account,
 * timestamp and token copied from that extra. The bean goes to the presenter only if the entries
 * pass the same three checks, in the same order, as the phone-based screen. Any message the
 * presenter reports opens a dialog whose confirm button closes the screen.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.contract.EmptyView;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSetPasswordComponent;
import com.neusoft.simobile.ggfw.qhd.di.SetPasswordComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SetPsdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkResult;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SetPasswordPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements EmptyView {

    @BindView(R.id.title)
    TitleBarNormal myTitle;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.again_new_password)
    EditText againNewPassword;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;

    private String newPwdValue;
    private String againPwdValue;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger-generated builder takes the app component and this view, and inject then sets
        // mPresenter.
        SetPasswordComponent.Builder builder = DaggerSetPasswordComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This is the same layout id the phone-based screen uses, so the ids bound here must exist
        // in it.
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(Bundle bundle) {
        myTitle.setTitleName("设置新密码");
        myTitle.setOnTitleBarClickListener(view->{
            onTitleBarBack(view);
        });
    }

    private void onTitleBarBack(View view) {
        finish();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ConfirmDialog confirmDialog = new ConfirmDialog(SetPasswordActivity.this);
        confirmDialog.setMessageText(message);
        // Confirming dismisses the dialog and then closes the screen, whatever the message said.
        confirmDialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
            @Override
            public void onClick() {
                confirmDialog.dismiss();
                killMyself();
            }
        });
        confirmDialog.show();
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

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // The extra is read on every tap, not once at start, and its getters are called right
        // away. It must therefore be present whenever submit is tapped.
        ZhmmSbkResult zhmmSbkResult = (ZhmmSbkResult) getIntent().getSerializableExtra("data");
        newPwdValue = newPassword.getText().toString().trim();
        againPwdValue = againNewPassword.getText().toString().trim();
        // The bean is filled before validation; when a check fails it is simply discarded.
        final SetPsdBean setPsdBean = new SetPsdBean();

        // The hash is computed even for an empty entry, but that value is sent only after the
        // empty check has passed.
        setPsdBean.setPassword(AppCommonUtils.getMD5_UPPERCASE(newPwdValue));
        SetPsdBean.TokenBean tokenBean = new SetPsdBean.TokenBean();
        tokenBean.setAccount(zhmmSbkResult.getAccount());
        tokenBean.setTimestamp(zhmmSbkResult.getTimestamp());
        tokenBean.setToken(zhmmSbkResult.getToken());
        setPsdBean.setToken(tokenBean);
        // For example, "abc12345" with confirmation "abc1234" fails at the mismatch check with its
        // own message, and the format check is not reached.
        if (TextUtils.isEmpty(newPwdValue)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入新密码");
        } else if (!newPwdValue.equals(againPwdValue)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("两次输入的新密码不一致");
        } else if (!AppCommonUtils.pwd(newPwdValue)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("密码格式不正确，请输入字母和数字组合的8-16位密码");
        } else {
            // GONE removes the error line from the layout once the input is valid.
            mTvErrorMsg.setVisibility(View.GONE);
            mPresenter.setPassword(setPsdBean);
        }
    }
}
