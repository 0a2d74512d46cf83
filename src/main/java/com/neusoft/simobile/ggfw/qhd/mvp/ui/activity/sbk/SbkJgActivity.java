/*
 * Shows the signed-in user's name and ID number read-only and submits a request to lift a card
 * loss report after face verification. initData reads the stored token and, if there is one, asks
 * the presenter to loadInfo. The reply arrives through showSbkInfo, which stores name and idCard.
 * The commit button sends those values to FaceVerifyActivity for a result, and onActivityResult
 * passes the returned accessKey with the same token to relieveLoss. Any non-empty message is shown
 * in a dialog that closes the screen once confirmed.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SbkInfoView2;
import com.neusoft.simobile.ggfw.qhd.di.component.DaggerSbkFwmmResetComponent;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkFwmmResetPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

public class SbkJgActivity extends BaseActivity<SbkFwmmResetPresenter> implements SbkInfoView2 {

    /**
     * Used by showLoading and hideLoading only when it is non-null and the activity is not
     * finishing.
     */
    Dialog loadingDialog;
    private String token;
    /**
     * Shared by the startActivityForResult call in commit and the check in onActivityResult. Both
     * must read the same value for the verification result to be accepted.
     */
    private static int requestCode;
    /**
     * Starts as an empty string, so commit sends "" for the name if showSbkInfo has not run.
     * idCard has no default and is sent as null in that case.
     */
    private String name = "";
    private String idCard;
    @BindView(R.id.title) TitleBarNormal title;
    @BindView(R.id.input_idcard) InputBox2 inputIdcard;
    @BindView(R.id.input_name) InputBox2 inputName;
    @BindView(R.id.btn_commit) Button btnCommit;


    @OnClick(R.id.btn_commit)
    public void commit(){
        MobclickAgent.onEvent(this,"card_Relievinglost_submit");
        // The ID number, name and business type travel to the face verification screen as intent
        // extras.
        Intent intent = new Intent(getActivity(), FaceVerifyActivity.class);
        intent.putExtra("idcard", this.idCard);
        intent.putExtra("name", this.name);
        intent.putExtra("ywType", "GGFW_SICARD_NO_LOSS");
        startActivityForResult(intent, this.requestCode);
    }
    private void onBackClick(View v){
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection must finish before initData calls mPresenter.loadInfo.
        DaggerSbkComponent.Builder builder = DaggerSbkFwmmResetComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showSbkInfo(SbkInfoBean sbkInfoBean) {
        // Assumes responsedata and rowdata are both present; if either getter returns null, this
        // line throws NullPointerException.
        this.name = sbkInfoBean.getResponsedata().getRowdata().getName();
        this.idCard = sbkInfoBean.getResponsedata().getRowdata().getIdcard();
        //展示到界面上
        inputIdcard.setEditText(AppCommonUtils.dealIdCard(this.idCard));
        inputName.setEditText(AppCommonUtils.dealName(this.name));
    }

    @Override
    public void showLoading() {
        // The isFinishing check avoids showing or dismissing a dialog while the activity is being
        // torn down.
        if(null!=loadingDialog&&!isFinishing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(null!=loadingDialog&&!isFinishing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message shows nothing. Any other message, success or error alike, ends
        // the screen once the user confirms the dialog.
        if(!TextUtils.isEmpty(message)){
            final ConfirmDialog confirmDialog =new ConfirmDialog(getActivity());
            confirmDialog.setMessageText(message);
            confirmDialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onClick() {
                    confirmDialog.dismiss();
                    SbkJgActivity.this.finish();
                }
            });
            confirmDialog.show();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(this,"card_Relievinglost_tap");
        title.setTitleName("社保卡解挂");
        title.setOnTitleBarClickListener(view->onBackClick(view));
        inputIdcard.setText("身份证号　");
        inputName.setText("姓名　　　");
        // Both boxes are read-only because their values come only from showSbkInfo.
        inputIdcard.setEnable(false);
        inputName.setEnable(false);
        btnCommit.setText("解挂");
        token = TokenManager.getToken(SbkJgActivity.this);
        // Without a token no info is loaded, so the boxes stay empty and commit sends the default
        // name and a null ID.
        if(!TextUtils.isEmpty(token)){
            mPresenter.loadInfo(token);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_jg;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled verification, a result for another request code, or missing data all leave
        // the loss report untouched.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // If the extra is absent, accessKey is null and is passed to relieveLoss as is.
                String accessKey = data.getStringExtra("accessKey");
                mPresenter.relieveLoss(token, accessKey);
            }
        }
    }
}
