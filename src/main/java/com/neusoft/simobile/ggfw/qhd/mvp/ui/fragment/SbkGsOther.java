/*
 * Lets the user report a card as lost by typing an ID number, a name and a verification code,
 * while the phone number is filled in only through showSbkInfo after initData asks the presenter
 * to load card data. The send-code button checks the ID and passes it with the stored phone to the
 * presenter; startCountDown, reached through the view interface, then locks that button for 45
 * seconds. Submitting checks all three inputs and opens a confirm dialog, and only its positive
 * action sends the values and the chosen reason to the presenter. Form values and the reason live
 * in static fields that outlive any one fragment instance.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkReportLossComponent;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkActivityComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.SbkInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkReportLossPresenter;
import com.neusoft.simobile.ggfw.qhd.view.contract.SbkReportLossView;
import com.neusoft.ui.dialog.DetailDialog;
import com.neusoft.ui.inputbox.InputBoxTwo;

public class SbkGsOther extends BaseFragment<SbkReportLossPresenter> implements SbkReportLossView {


    @BindView(R.id.mSfzh)
    InputBoxTwo mSfzh;
    @BindView(R.id.mXm)
    InputBoxTwo mXm;
    @BindView(R.id.mSjh)
    InputBoxTwo mSjh;
    @BindView(R.id.mYzm)
    InputBoxTwo mYzm;
    @BindView(R.id.mBt1)
    RadioButton mBt1;
    @BindView(R.id.mBt2)
    RadioButton mBt2;
    @BindView(R.id.mBt3)
    RadioButton mBt3;
    @BindView(R.id.mBt4)
    RadioButton mBt4;
    @BindView(R.id.mBt5)
    RadioButton mBt5;
    @BindView(R.id.mRg_reason)
    RadioGroup mRgReason;
    Unbinder createViewUnbinder;
    @BindView(R.id.mSendMessage)
    TextView mSendMessage;
    /**
     * Static, so values outlive the fragment; submitForm and sendVerifyCode write idCard, name and
     * verifyCode from the inputs, while phone is set only by showSbkInfo and cleared in initData.
     */
    public static String idCard, name, phone, verifyCode;
    /**
     * Reason code sent on submit, kept in step with the checked radio button by the listener set
     * in initData.
     */
    public static String reasonType = "1";
    Unbinder initViewUnbinder;

    @OnClick({R.id.btn_submit, R.id.mSendMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitForm();
                break;
            case R.id.mSendMessage:
                sendVerifyCode();
                break;
        }
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSbkActivityComponent.Builder builder = DaggerSbkReportLossComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing null as the root means layout_ attributes on the layout's root element are not
        // applied from container.
        View view = inflater.inflate(R.layout.fragment_gs_other, null);
        initViewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message is stopped here before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view returned by super.onCreateView once more, giving the second Unbinder that
        // onDestroyView also releases.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        createViewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners bound in initView and onCreateView.
        initViewUnbinder.unbind();
        createViewUnbinder.unbind();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The phone field is display-only; its text comes from showSbkInfo.
        mSjh.disableEdit();

        mSfzh.setText("身份证号");
        mXm.setText("姓名　　");
        mSjh.setText("手机号　");
        mYzm.setText("验证码　");
        mBt1.setChecked(true);
        // Resetting the static state keeps values left by an earlier instance out of this form:
        // the reason goes back to "1" to match the checked mBt1, and phone is cleared until card
        // data arrives.
        reasonType = "1";
        phone = null;
        // Maps the checked id to a reason code; mBt3, mBt4, mBt5 and a cleared group, which
        // reports id -1, all fall through to "3".
        mRgReason.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.mBt1) reasonType = "1";
            else if (i == R.id.mBt2) reasonType = "2";
            else reasonType = "3";
        });

        // Requests card data from the presenter; the phone field stays empty unless showSbkInfo
        // later receives a non-empty number.
        mPresenter.loadLossInfo();
    }

    private void submitForm() {


        // Values are trimmed and stored in the static fields before any check, so they are
        // overwritten even when a check fails. Checks run in order: ID empty, ID format, name
        // empty, name Chinese, code empty, code numeric; the first failure shows its message and
        // returns. For example, a valid ID with a blank name stops at the name-empty check.
        idCard = mSfzh.getText().trim();
        name = mXm.getText().trim();
        verifyCode = mYzm.getText().trim();

        if (idCard.isEmpty()) {
            showMessage("身份证号不能为空");
            return;
        }
        if (!AppCommonUtils.isIdcard(idCard)) {
            showMessage("请输入正确的身份证号");
            return;
        }
        if (name.isEmpty()) {
            showMessage("姓名不能为空");
            return;
        }
        if (!AppCommonUtils.isChinese(name)) {
            showMessage("姓名请输入中文");
            return;
        }

        if (verifyCode.isEmpty()) {
            showMessage("验证码不能为空");
            return;
        }
        if (!AppCommonUtils.isNumeric(verifyCode)) {
            showMessage("请输入正确的验证码");
            return;
        }

        // Phone is not checked here and may still be null if no number was loaded.
        showConfirmDialog(name, idCard, phone);
    }

    /**
     * 显示确认弹窗
     */
    private void showConfirmDialog(String xm, String sfzh, String sjh) {

        DetailDialog dialog = new DetailDialog(mContext);
        dialog.setTitleText("请查看并确认社保卡信息");
        // Details are passed as name, ID, phone, while submitReport takes ID, name, phone.
        dialog.setDetails(xm, sfzh, sjh);
        // Only the positive action submits; it captures the dialog so submitReport can close it.
        dialog.setPositiveAction("确定", () -> {
            submitReport(sfzh, xm, sjh, dialog);

        });
        dialog.setNegativeAction("取消", () -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 进行报失
     */
    private void submitReport(String sfzh, String xm, String sjh, DetailDialog dialog) {
        // verifyCode is read from the static field set by the last submitForm, not from a
        // parameter; the dialog closes right after the call, without waiting for a result.
        mPresenter.submitLossForm(sfzh, reasonType, xm, sjh, verifyCode);
        dialog.dismiss();
    }


    @Override
    public void showSbkInfo(SbkInfoBean bean) {
        // Expects the bean, its response data and its row data all to be non-null; a null or empty
        // phone leaves both the field and the stored phone unchanged.
        String phone2 = bean.getResponsedata().getRowdata().getPhone();


        if (!TextUtils.isEmpty(phone2)) {
            phone = phone2;
            mSjh.setEditText(phone2);
        }
    }

    @Override
    public void showLoading() {
        // These four methods hand off to the SbkReportLossView default methods unchanged.
        SbkReportLossView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        SbkReportLossView.super.hideLoading();
    }

    @Override
    public void launchActivity(Intent intent) {
        SbkReportLossView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        SbkReportLossView.super.killMyself();
    }

    /**
     * Checks only the ID, first for empty and then for format, then passes it with the loaded
     * phone, which may still be null.
     */
    private void sendVerifyCode() {
        idCard = mSfzh.getText().trim();
        if (idCard.isEmpty()) {
            showMessage("身份证号不能为空");
            return;
        }
        if (!AppCommonUtils.isIdcard(idCard)) {
            showMessage("请输入正确的身份证号");
            return;
        }
        mPresenter.confirmLossInfo(idCard, phone);
    }


    @Override
    public void startCountDown() {
        //使用计时器控制按钮
        CountDownTimer timer = new CountDownTimer(45000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //倒计时过程中回调
                if (mSendMessage == null) {
                    return;
                }
                // Reached only while the view is bound; after onDestroyView unbinds, mSendMessage
                // is null but the timer keeps running, so the check above returns early.
                mSendMessage.setClickable(false);
                mSendMessage.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                //倒计时结束回调
                if (mSendMessage == null) {
                    return;
                }
                // Only here does the button become clickable again, allowing another code request.
                mSendMessage.setClickable(true);
                mSendMessage.setText("重新获取");
            }
        };
        timer.start();
    }
}
