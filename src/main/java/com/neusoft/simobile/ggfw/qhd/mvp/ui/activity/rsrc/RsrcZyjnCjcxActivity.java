/*
 * Screen that runs a lookup from three text inputs and shows one returned record. query() checks
 * the inputs locally and, if they pass, hands them to the injected presenter. The presenter then
 * answers through the RsrcCjcxView callbacks. showLoading and hideLoading drive a single dialog
 * created in initData, showEmpty hides the result area, and showRsrcCjcx fills ten text views from
 * the bean. setupActivityComponent does the injection that supplies mPresenter, so it has to run
 * before any query.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.di.RsrcZyjnCjcxActivityComponent;
import com.neusoft.simobile.ggfw.qhd.di.RsrcZyjnCjcxComponent;
import com.neusoft.simobile.ggfw.qhd.contract.RsrcCjcxView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcCjcxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcZyjnCjcxPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.dialog.DialogBuilder;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class RsrcZyjnCjcxActivity extends BaseActivity<RsrcZyjnCjcxPresenter> implements RsrcCjcxView {


    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.input_zkzh)
    InputBox mInputZkzh;
    @BindView(R.id.input_name)
    InputBox mInputName;
    @BindView(R.id.input_idcard)
    InputBox mInputIdcard;

    @BindView(R.id.tv_idcard)
    TextView mTvIdcard;
    @BindView(R.id.tv_jdjb)
    TextView mTvJdjb;
    @BindView(R.id.tv_jncj)
    TextView mTvJncj;
    @BindView(R.id.tv_llcj)
    TextView mTvLlcj;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_pdcj)
    TextView mTvPdcj;
    @BindView(R.id.tv_zhcj)
    TextView mTvZhcj;
    @BindView(R.id.tv_zkzh)
    TextView mTvZkzh;
    @BindView(R.id.tv_zsh)
    TextView mTvZsh;
    @BindView(R.id.tv_zy)
    TextView mTvZy;

    /**
     * Holds the result views; showEmpty hides it and showRsrcCjcx makes it visible again.
     */
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    /**
     * Shows the first validation failure from query(); a passing query sets it INVISIBLE rather
     * than GONE, so the layout keeps its space.
     */
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;

    /**
     * Stays null until initData creates it, which is why showLoading and hideLoading both check
     * for null.
     */
    private Dialog loadingDialog;

    /**
     * Returns the layout id for the base activity to use as content instead of calling
     * setContentView here.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_rsrc_zyjn_cjcx;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = DialogBuilder.createLoadingDialog(this);
        mTitle.setTitleName(getResources().getString(R.string.title_rsrc_zyjn_cjcx));
        mTitle.setOnTitleBarClickListener(this::onBackClick);

        mInputZkzh.setText("准考证号");
        mInputName.setText("姓　　名");
        mInputIdcard.setText("身份证号");
    }

    private void onBackClick(View view) {
        finish();
    }

    // At least two of the three inputs must be filled in before querying.
    @OnClick(R.id.btn_query)
    public void query() {
        String zkzh = "";
        String name = "";
        String idcard = "";

        // Counts the empty inputs, not the filled ones; each filled input is trimmed and kept, and
        // an empty one stays "".
        int inputNum = 0;
        if (mInputZkzh.getText().trim().isEmpty()) {
            inputNum++;
        } else {
            zkzh = mInputZkzh.getText().trim();
        }
        if (mInputName.getText().trim().isEmpty()) {
            inputNum++;
        } else {
            name = mInputName.getText().trim();
        }
        if (mInputIdcard.getText().trim().isEmpty()) {
            inputNum++;
        } else {
            idcard = mInputIdcard.getText().trim();
        }
        // Example: only the name filled gives inputNum 2 and stops here, while name and idcard
        // filled gives 1 and goes on to the format checks. Checks run in order, so only the first
        // failure is shown.
        if (inputNum >= 2) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请填写任意两项");
            return;
        } else if (!TextUtils.isEmpty(name) && !AppCommonUtils.isChinese(name)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("姓名请输入汉字");
            return;
        } else if (!TextUtils.isEmpty(idcard) && !AppCommonUtils.isIdcard(idcard)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入正确的身份证号");
            return;
        } else {
            // Clears the error text and sends all three values, with unfilled ones as "", to the
            // presenter.
            mTvErrorMsg.setVisibility(View.INVISIBLE);
            mPresenter.queryCjcx(zkzh, name, idcard);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes the app-wide component and this activity as the view to the builder, then injects
        // this activity, which is what fills mPresenter.
        RsrcZyjnCjcxComponent.Builder builder = RsrcZyjnCjcxActivityComponent.newBuilder();
        builder.appComponent(appComponent);
        builder.rsrcZyjnCjcxModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before any dialog is built; the dialog's single button only
        // dismisses it.
        Preconditions.checkNotNull(message);
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(message);
        confirmDialog.setPositiveAction("确定", confirmDialog::dismiss);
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
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The isShowing check skips dismissing a dialog that is not on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showEmpty() {
        // Only the result area is hidden; the inputs and the error text keep their state.
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showRsrcCjcx(RsrcCjcxBean bean) {
        // A null bean is ignored, so whatever was on screen before stays, including a hidden
        // result area.
        if (bean == null) {
            return;
        }
        mScrollView.setVisibility(View.VISIBLE);
        // Each null field is shown as an empty string rather than being passed to setText as null;
        // mTvZy takes its value from getZygz.
        mTvIdcard.setText(bean.getIdcard() == null ? "" : bean.getIdcard());
        mTvJdjb.setText(bean.getJdjb() == null ? "" : bean.getJdjb());
        mTvJncj.setText(bean.getJncj() == null ? "" : bean.getJncj());
        mTvLlcj.setText(bean.getLlcj() == null ? "" : bean.getLlcj());
        mTvName.setText(bean.getName() == null ? "" : bean.getName());
        mTvPdcj.setText(bean.getPdcj() == null ? "" : bean.getPdcj());
        mTvZhcj.setText(bean.getZhcj() == null ? "" : bean.getZhcj());
        mTvZkzh.setText(bean.getZkzh() == null ? "" : bean.getZkzh());
        mTvZsh.setText(bean.getZsh() == null ? "" : bean.getZsh());
        mTvZy.setText(bean.getZygz() == null ? "" : bean.getZygz());
    }
}
