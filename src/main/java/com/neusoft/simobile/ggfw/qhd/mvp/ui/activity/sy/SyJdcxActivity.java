/*
 * Collects an ID number and name for an unemployment insurance progress query and opens
 * SyJdcxListActivity with them. When a login token exists, initData asks the presenter for user
 * info, and showUserInfo fills both inputs and caches the user's ID number. A query whose ID
 * number equals that cached value goes straight to the list. Any other goes to FaceVerifyActivity
 * with request code 0, and onActivityResult opens the list only when that returns RESULT_OK. The
 * presenter's other view callbacks are left empty here.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;
import com.neusoft.simobile.ggfw.qhd.di.SyComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SyHomePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 功能：失业保险进度查询
 */
public class SyJdcxActivity extends BaseActivity<SyHomePresenter> implements SyView {

    @BindView(R.id.title)
    TitleBarNormal title;

    @BindView(R.id.input_name)
    InputBox2 inputName;

    @BindView(R.id.input_idcard)
    InputBox2 inputIdcard;

    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.iv_clear_idcard)
    ImageView ivClearIdcard;

    @BindView(R.id.iv_clear_name)
    ImageView ivClearName;

    /**
     * Trimmed input from the latest query tap; onActivityResult forwards these, so they hold the
     * values that face verification ran for.
     */
    private String name;
    private String idcard;
    /**
     * Stays null until showUserInfo runs, and while null every query goes through face
     * verification.
     */
    private String cachedIdcard;
    private String cachedName;
    Dialog loadingDialog;

    /**
     * Each clear icon is visible only while its input has text; tapping it empties that input.
     */
    private void initListeners() {
        ivClearIdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputIdcard.setEditText("");
            }
        });
        ivClearName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputName.setEditText("");
            }
        });
        inputIdcard.setOnTextChangedListener(new InputBox2.TextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                if (!TextUtils.isEmpty(text)) {
                    ivClearIdcard.setVisibility(View.VISIBLE);
                } else {
                    ivClearIdcard.setVisibility(View.GONE);
                }
            }
        });
        inputName.setOnTextChangedListener(new InputBox2.TextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                if (!TextUtils.isEmpty(text)) {
                    ivClearName.setVisibility(View.VISIBLE);
                } else {
                    ivClearName.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.tv_query})
    public void onClick() {
        // Inputs are trimmed and checked ID first, so with both empty the ID message is the one
        // shown.
        idcard = inputIdcard.getText().trim();
        name = inputName.getText().trim();
        if (TextUtils.isEmpty(idcard)) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("请输入姓名");
            return;
        }
        // INVISIBLE rather than GONE hides the message but keeps its space in the layout.
        tvError.setVisibility(View.INVISIBLE);
        MobclickAgent.onEvent(this, "sy_progress_query");

        // Same person as the logged-in user: skip face verification
        if (cachedIdcard != null && cachedIdcard.equals(idcard)) {
            // Matching is exact string equality on the trimmed input, so an ID that differs only
            // in letter case goes to face verification.
            Intent intent = new Intent(this, SyJdcxListActivity.class);
            intent.putExtra("idcard", idcard);
            intent.putExtra("name", name);
            startActivity(intent);
        } else {
            Activity activity = getActivity();
            Intent intent = new Intent(activity, FaceVerifyActivity.class);
            intent.putExtra("idcard", idcard);
            intent.putExtra("name", name);
            // Request code 0 is the value onActivityResult checks.
            startActivityForResult(intent, 0);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_sy_jdcx;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName("进度查询");
        title.setOnTitleBarClickListener(v -> onBackClick(v));//点击返回键的时候
        inputName.setText("姓名　　");
        inputIdcard.setText("身份证号");

        // An empty token means no login: user info is not requested and cachedIdcard stays null.
        String token = TokenManager.getToken(getApplicationContext());
        if (!token.isEmpty()) {
            mPresenter.loadUserInfo(token);
        }

        initListeners();

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection here sets mPresenter, which initData uses to load user info.
        SyComponent.Builder builder = SyComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void killMyself() {
        SyView.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        SyView.super.launchActivity(intent);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        cachedIdcard = userInfoBean.getIdcard();
        cachedName = userInfoBean.getName();
        // A null value puts a single space in the box, which onClick trims to empty and rejects;
        // cachedIdcard stays null, so such a query is never let past verification.
        inputIdcard.setEditText(cachedIdcard == null ? " " : cachedIdcard);
        inputName.setEditText(cachedName == null ? " " : cachedName);
    }

    @Override
    public void showSyjsl(SyjslResultBean resultBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled verification do nothing, so the user stays on the
        // form.
        if (requestCode == 0 && resultCode == RESULT_OK) {

            //调起下一个页面
            Intent intent = new Intent(SyJdcxActivity.this, SyJdcxListActivity.class);
            // Uses the values saved in onClick, not the current input text.
            intent.putExtra("idcard", idcard);
            intent.putExtra("name", name);
            startActivity(intent);
        }
    }

    @Override
    public void showAA10List(List<AA10Bean> beans) {

    }

    @Override
    public void showLhyalJd(LhyalJdBean lhyalJdBean) {

    }

    @Override
    public void showMessage8(MessageBeanForSy list) {

    }

    @Override
    public void showLoading() {
        // Both loading methods skip the dialog when it is null or the activity is finishing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        // onClick uses this as the context for the face verification intent.
        return this;
    }
}
