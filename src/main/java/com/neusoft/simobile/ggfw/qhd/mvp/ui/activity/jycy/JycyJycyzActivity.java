/*
 * Runs a lookup form: query validates the name and ID-card inputs, then asks the presenter for one
 * record. The presenter reports back through showLoading and hideLoading, then showJyCyz with a
 * bean or showEmpty. showJyCyz fills the detail text views inside mScrollView, and showEmpty hides
 * that scroll view. Unlike the list screens, the loading dialog is built here in initData rather
 * than injected.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.JyCyzView;
import com.neusoft.simobile.ggfw.qhd.di.JycyJycyzComponent2;
import com.neusoft.simobile.ggfw.qhd.di.JycyJycyzComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy.JyCyzBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JycyJycyzPresenter;
import com.neusoft.ui.dialog.DialogBuilder;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

/**
 * 就业创业-就业创业证
 */
public class JycyJycyzActivity extends BaseActivity<JycyJycyzPresenter> implements JyCyzView {


    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.input_name)
    InputBox mInputName;
    @BindView(R.id.input_idcard)
    InputBox mInputIdcard;
    @BindView(R.id.tv_errorMsg)
    TextView mTvErrorMsg;
    @BindView(R.id.tv_jycyz_name)
    TextView mTvJycyzName;
    @BindView(R.id.tv_jycyz_idcard)
    TextView mTvJycyzIdcard;
    @BindView(R.id.tv_jycyz_shbzh)
    TextView mTvJycyzShbzh;
    @BindView(R.id.tv_jycyNum)
    TextView mTvJycyNum;
    @BindView(R.id.tv_jycyFzrq)
    TextView mTvJycyFzrq;
    @BindView(R.id.tv_jycyFzlb)
    TextView mTvJycyFzlb;
    @BindView(R.id.tv_jycyRylb)
    TextView mTvJycyRylb;
    @BindView(R.id.tv_jycySfws)
    TextView mTvJycySfws;
    @BindView(R.id.tv_jycyYxbj)
    TextView mTvJycyYxbj;
    @BindView(R.id.tv_jycyFzjg)
    TextView mTvJycyFzjg;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    private Dialog mDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        JycyJycyzComponent.Builder builder = JycyJycyzComponent2.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(JycyJycyzActivity.this);
        return R.layout.activity_jycy_jycyz;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // Until this line runs, mDialog is null, and showLoading and hideLoading do nothing.
        mDialog = DialogBuilder.createLoadingDialog(this);
        mTitle.setTitleName(getResources().getString(R.string.title_jycy_jycyz));
        mTitle.setOnTitleBarClickListener((v) -> onBackClick(v));
        // Both labels are five characters wide; the name label is padded with full-width spaces to
        // match the ID-card label.
        mInputName.setText("姓　　　名");
        mInputIdcard.setText("身份证号码");
    }



    /**
     * 标题栏返回按钮
     */
    private void onBackClick(View v) {
        this.finish();
    }


    /**
     * 校验输入后查询就业创业证
     */
    @OnClick(R.id.btn_query)
    public void query() {
        // Inputs are trimmed first, so a field of only spaces counts as empty.
        String name = mInputName.getText().trim();
        String idcard = mInputIdcard.getText().trim();
        // Checks run in a fixed order, and only the first failure is reported. For example, with
        // an empty name and a malformed ID card, only the name prompt appears and no request is
        // sent.
        if (TextUtils.isEmpty(name)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入姓名");
            return;
        } else if (TextUtils.isEmpty(idcard)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入身份证号码");
            return;
        } else if (!AppCommonUtils.isChinese(name)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("姓名请输入汉字");
            return;
        } else if (!AppCommonUtils.isIdcard(idcard)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入正确的身份证");
            return;
        } else {
            // INVISIBLE keeps the error line's space in the layout, so the form does not shift
            // between a failed and a passed check.
            mTvErrorMsg.setVisibility(View.INVISIBLE);
        }
        // The ID card is the first argument and the name the second, the reverse of the input
        // order on screen.
        mPresenter.queryJyCyz(idcard, name);
    }

    @Override
    public void showJyCyz(JyCyzBean bean) {
        // A null bean changes nothing: the scroll view keeps its visibility and its previous
        // values.
        if (bean != null){
            mScrollView.setVisibility(View.VISIBLE);
            // A new SqlCore is created on each call; it is used below to turn code values into
            // display text.
            SqlCore core = new SqlCore(getApplicationContext());
            // Null fields are shown as a single space rather than left with the previous record's
            // text.
            mTvJycyzName.setText(bean.getAac003() == null? " " : bean.getAac003());
            mTvJycyzIdcard.setText(bean.getAae135() == null? " " : bean.getAae135());
            // This field is only written when it is non-null, so a later record without it keeps
            // the earlier record's value.
            if (bean.getAae136() != null){
                mTvJycyzShbzh.setText(bean.getAae136() == null ? " " : bean.getAae136());
            }
            mTvJycyNum.setText(bean.getAcc021() == null ? " " : bean.getAcc021());
            // The raw value goes through String.valueOf and is then reformatted with the
            // yyyy-MM-dd pattern.
            mTvJycyFzrq.setText(bean.getAcc041() == null ? " " :
                    AppCommonUtils.transDate(String.valueOf(bean.getAcc041()),"yyyy-MM-dd"));
            mTvJycyFzjg.setText(bean.getAcc042() == null  ? " " : bean.getAcc042());
            // Each code is translated against its own code type (ACC04C, ACC04G, ACE012), so
            // swapping the type names would show wrong labels.
            mTvJycyFzlb.setText(bean.getAcc04c() == null ? " " : core.transCode1(bean.getAcc04c(),"ACC04C"));
            mTvJycyRylb.setText(bean.getAcc04g() == null ? " " : core.transCode1(bean.getAcc04g(),"ACC04G"));
            mTvJycyYxbj.setText(bean.getAce012() == null ? " " : core.transCode1(bean.getAce012(),"ACE012"));
            // Only "01" and "02" change the text. Null or any other value leaves whatever the view
            // showed before.
            if (bean.getAcc04p() != null) {
                if (bean.getAcc04p().equals("01")) {
                    mTvJycySfws.setText("是");
                } else if (bean.getAcc04p().equals("02")) {
                    mTvJycySfws.setText("否");
                }
            }
        }
    }

    @Override
    public void showEmpty() {
        // Hiding the scroll view hides every detail field at once. The error line and the form
        // stay as they are.
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (mDialog != null)
            mDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissing only when showing lets hideLoading run after a failed or skipped show without
        // touching an unshown dialog.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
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
}
