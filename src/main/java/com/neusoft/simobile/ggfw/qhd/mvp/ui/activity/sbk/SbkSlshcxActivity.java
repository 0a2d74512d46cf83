/*
 * Looks up the status of an application by ID card number and shows the result as text. The query
 * button does two jobs, switched by checkFlag, which showSbkStatus stores. Before a "2" result,
 * the button checks the typed number and calls the presenter's queryStatus. After a "2" result
 * whose reason is not "无用户基本信息", the button is relabelled, and pressing it opens the information
 * entry screen with the queried number and closes this one.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.DaggerSbkSlshcxComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SbkStatusView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkSlztBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSlshcxPresenter;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * 申领状态查询界面
 */

public class SbkSlshcxActivity extends BaseActivity<SbkSlshcxPresenter> implements SbkStatusView {

    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.input_idcard)
    InputBox mInputIdcard;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.btn_query)
    Button mBtnQuery;
    /**
     * Holds the number from the last query, so the edit path forwards that number rather than
     * whatever is typed now.
     */
    private String idCard;
    /**
     * Null until the first result arrives; it is compared with "2".equals, so the null case safely
     * takes the query branch.
     */
    private String checkFlag;

    private void onTitleBack(View v) {
        finish();

    }

    @OnClick(R.id.btn_query)
    public void query() {
        if ("2".equals(checkFlag)) {
            Intent gotoActivity = new Intent(this, SbkSLInformationEntryAcitivity.class);
            gotoActivity.putExtra("idcard", idCard);
            startActivity(gotoActivity);
            killMyself();
        } else {
            // Trimmed and upper-cased, so a lowercase letter such as x is checked and sent in
            // upper case.
            idCard = mInputIdcard.getText().trim().toUpperCase();
            if (TextUtils.isEmpty(idCard)) {
                mTvErrorMsg.setVisibility(View.VISIBLE);
                mTvErrorMsg.setText("请输入身份证号");
                return;
            }
            if (AppCommonUtils.isIdcard(idCard)) {
                mTvErrorMsg.setVisibility(View.INVISIBLE);
                mPresenter.queryStatus(idCard, null, "1");
            } else {
                mTvErrorMsg.setVisibility(View.VISIBLE);
                mTvErrorMsg.setText("身份证号不正确");
            }

        }
    }


    @Override
    public void showSbkStatus(SbkSlztBean bean) {
        String checkFlag = bean.getResponsedata().getFlag_sh();
        this.checkFlag = checkFlag;
        // A flag other than "", "0", "1" or "2" matches no case and leaves the result text as it
        // was.
        switch (checkFlag) {
            case "":
                mTvResult.setText("没有查询到需要审核的信息！");
                break;
            case "0":
                mTvResult.setText("您提交的信息正在审核中，请耐心等待！");
                break;
            case "1":
                mTvResult.setText("审核通过！请于45个工作日后携带本人有效身份证到所选网点领取社保卡，代领请同时携带代领人有效身份证（未成年人携带户口本）。");
                break;
            case "2":
                // With this reason the button is disabled and the edit path cannot be reached; any
                // other reason relabels the button, and the next press takes the edit path.
                if (bean.getResponsedata().getReason().equals("无用户基本信息")) {
                    mBtnQuery.setClickable(false);
                    mBtnQuery.setEnabled(false);
                } else {
                    mBtnQuery.setText("点击修改信息");
                }
                mTvResult.setText((bean.getResponsedata().getReason()));
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName(getResources().getString(R.string.jmsbk_07));
        mTitle.setOnTitleBarClickListener(v -> onTitleBack(v));
        mInputIdcard.setText("身份证号");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Runs before the layout id is returned, so the status bar style is set as the screen is
        // built.
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sbk_slshcx;
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSbkSlshcxComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
}
