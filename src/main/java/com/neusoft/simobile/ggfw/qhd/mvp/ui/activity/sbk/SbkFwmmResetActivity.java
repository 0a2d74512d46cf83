/*
 * Resets a card service password after a face check. On start it reads the session token and, if
 * one is present, asks the presenter to load the holder's info, which arrives in showSbkInfo and
 * fills two read-only boxes. Pressing next shows a confirmation, and confirming starts
 * FaceVerifyActivity with the holder's id number and name. A successful result carrying an
 * "accessKey" is packed with the agent phone into a JSON body, which the presenter sends along
 * with the session token. Presenter messages end in a dialog whose button closes the screen.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView2;
import com.neusoft.simobile.ggfw.qhd.di.component.DaggerSbkFwmmResetComponent;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkFwmmResetPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class SbkFwmmResetActivity extends BaseActivity<SbkFwmmResetPresenter> implements SbkInfoView2 {

    @BindView(R.id.title)
    TitleBarNormal mTitleBar;
    @BindView(R.id.name)
    InputBox2 mInputName;
    @BindView(R.id.idcard)
    InputBox2 mInputIdcard;
    private String idcard;
    private String name;
    /**
     * The same value starts FaceVerifyActivity and filters its result in onActivityResult.
     */
    private static int requestCode;
    /**
     * Phone number from the loaded info, sent as "agentPhone" in the reset request.
     */
    private String agentPhone;
    Dialog loadingDialog;
    /**
     * Session token read in initData; onActivityResult passes it as this.token because a local
     * variable of the same name holds the access key there.
     */
    private String token;

    /**
     * 提交确认
     */
    private void showResetConfirm() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText("温馨提示");
        confirmDialog.setMessageText("重置后社保卡服务密码将设置为123456，是否继续重置？");
        confirmDialog.setPositiveAction("确定", () -> {
            // Confirming only starts the face check; the reset request is sent later, from
            // onActivityResult.
            startFaceVerify(confirmDialog);
        });
        confirmDialog.setNegativeAction("取消", () -> confirmDialog.dismiss());
        confirmDialog.show();
    }

    private void startFaceVerify(ConfirmDialog confirmDialog) {
        MobclickAgent.onEvent(getActivity(), "card_passwordreset_submit");
        confirmDialog.dismiss();
        Intent intent = new Intent(getActivity(), FaceVerifyActivity.class);
        // idcard and name stay null until showSbkInfo has run, and are passed on as they are.
        intent.putExtra("idcard", idcard);
        intent.putExtra("name", name);
        intent.putExtra("ywType", "GGFW_PASSWORD_SICARD_RESET");
        startActivityForResult(intent, requestCode);
    }

    /**
     * 顶部标题栏返回
     */
    private void onTitleBack(View view) {
        finish();
    }

    @Override
    public void showSbkInfo(SbkInfoBean sbkInfo) {
        // Keeps the raw values for the face check and the reset request, while the boxes show them
        // after AppCommonUtils formatting.
        agentPhone = sbkInfo.getResponsedata().getRowdata().getPhone();
        idcard = sbkInfo.getResponsedata().getRowdata().getIdcard();
        name = sbkInfo.getResponsedata().getRowdata().getName();
        mInputIdcard.setEditText(AppCommonUtils.dealIdCard(idcard));
        mInputName.setEditText(AppCommonUtils.dealName(name));
    }

    @Override
    public void hideLoading() {
        // Skipped while the activity is finishing, as in showLoading.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(getActivity(), "card_passwordreset_tap");
        mTitleBar.setTitleName("社保卡服务密码重置");
        mTitleBar.setOnTitleBarClickListener(view -> onTitleBack(view));
        token = TokenManager.getToken(getApplicationContext());
        mInputName.setText("姓　　名");
        mInputIdcard.setText("身份证号");
        // Both boxes are display-only; their values come from the loaded info.
        mInputName.setEditEnabled(false);
        mInputIdcard.setEditEnabled(false);
        // Without a token no info is loaded, and the boxes stay empty.
        if (!TextUtils.isEmpty(token)) {
            mPresenter.loadInfo(token);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_fwmm_reset;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSbkComponent.Builder builder = DaggerSbkFwmmResetComponent.builder();
        builder.appComponent(appComponent);
        // module(this) supplies this activity as the presenter's view; inject then fills
        // mPresenter, which initData uses.
        builder.module(this);
        builder.build().inject(this);
    }


    @Override
    public void showLoading() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            final ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.setMessageText(message);
            dialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    // Each non-empty presenter message closes the screen once it is acknowledged;
                    // an empty message shows nothing and keeps the screen open.
                    finish();
                }
            });
            dialog.show();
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

    @OnClick(R.id.next)
    public void next() {
        showResetConfirm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled face check, or one that returns no data, sends nothing.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            // Shadows the session token field: this is the access key returned by the face check.
            String token = data.getStringExtra("accessKey");
            Map<String, String> params = new HashMap<String, String>();
            params.put("accessKey", token);
            params.put("agentPhone", agentPhone);
            params.put("areacode", "130100");
            // Example: the body is a JSON object with the keys accessKey, agentPhone and areacode,
            // the last set to a fixed code.
            String jiami = new Gson().toJson(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jiami);
            mPresenter.resetPassword(body, this.token);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
