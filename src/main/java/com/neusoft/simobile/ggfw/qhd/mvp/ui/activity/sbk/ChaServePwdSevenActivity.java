/*
 * Last step of changing the service password: the user re-enters the new password, and if it
 * matches the "newPwd" extra, the presenter is asked to change it using the session token and the
 * "oldPwd" extra. The presenter is injected through a Dagger component in setupActivityComponent,
 * with this activity as its MessageDisplayView. A plain message only opens a dialog, while
 * showMessage4 opens one whose button sets RESULT_OK and finishes, which ChaServePwdTwoActivity
 * and then ChaServePwdOneActivity pick up to close in turn.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.contract.MessageDisplayView;
import com.neusoft.simobile.ggfw.qhd.di.ChaServePwdSevenComponent;
import com.neusoft.simobile.ggfw.qhd.di.component.DaggerChaServePwdSevenComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ChaServePwdSevenPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.neusoft.ui.widget.Keyboard;
import com.neusoft.ui.widget.PayEditText;
import com.umeng.analytics.MobclickAgent;

/**
 * 功能描述：服务密码
 */
public class ChaServePwdSevenActivity extends BaseActivity<ChaServePwdSevenPresenter> implements MessageDisplayView {

    /**
     * Same position-indexed labels as the earlier steps: position 10 is "0", and positions 9 and
     * 11 carry no digit.
     */
    private static final String[] keyLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.PayEditText_pay)
    PayEditText payEditText;
    @BindView(R.id.Keyboard_pay)
    Keyboard keyboard;
    @BindView(R.id.xgmm)
    TextView mXgmm;
    @BindView(R.id.a)
    TextView mA;
    Dialog loadingDialog;


    private void bindListeners() {

        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onClickKey(int position, String value) {
                // position 9 is the empty key, position 11 the delete key
                if (position < 11 && position != 9) {
                    // Positions 0 to 8 and 10 append their label; position 9 is ignored.
                    payEditText.add(value);
                } else if (position == 11) {
                    payEditText.delete();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(final String s) {
                // Both passwords come from the intent extras set by ChaServePwdTwoActivity.
                String token = TokenManager.getToken(ChaServePwdSevenActivity.this);
                Intent intent = getIntent();
                String oldPwd = intent.getStringExtra("oldPwd");
                String newPwd = intent.getStringExtra("newPwd");
                // Example: with newPwd "123456", an entry of "123456" submits the change, while
                // "123457" only shows a mismatch message and leaves the screen open.
                if (newPwd.equals(s)) {
                    MobclickAgent.onEvent(ChaServePwdSevenActivity.this, "card_passwordchange_submit");
                    // Sends the new password from the extra rather than the local entry s; the two
                    // are equal on this branch.
                    mPresenter.changePassword(token, oldPwd, newPwd);
                } else {
                    SnackbarUtils.showMessage("两次密码输入不一致！");
                }


            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("修改服务密码");
        mXgmm.setText("确认新密码");
        mA.setText("请再次输入新密码以确认");
        mTitle.setOnTitleBarClickListener(view -> onTitleBack(view));
        setupKeyboard();
        bindListeners();
    }

    private void onTitleBack(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_cha_serve_pwd;
    }


    private void setupKeyboard() {
        keyboard.setKeyboardKeys(keyLabels);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ChaServePwdSevenComponent.Builder builder = DaggerChaServePwdSevenComponent.builder();
        builder.appComponent(appComponent);
        // Passing this activity as the view lets the component hand it to the presenter for
        // callbacks.
        builder.view(this);
        // inject fills mPresenter, which the finished-input listener uses.
        builder.build().inject(this);
    }


    @Override
    public void showLoading() {
        // Acts only when a loading dialog has been assigned.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }


    @Override
    public void showMessage(String message) {
        // A null message fails here; this dialog only dismisses itself and leaves the screen open.
        Preconditions.checkNotNull(message);
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(message);
        confirmDialog.setPositiveAction("确定", () -> confirmDialog.dismiss());
        confirmDialog.show();
    }

    @Override
    public void showMessage4(final String s) {
        // An empty or null result text shows no dialog, so the flow does not end.
        if (!TextUtils.isEmpty(s)) {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessageText(s);
            dialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("result", "sucess");
                    // RESULT_OK with request code 0 is what ChaServePwdTwoActivity waits for
                    // before passing success on and finishing.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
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
    public Activity getActivity() {
        return this;
    }
}
