/*
 * Collects an ID number and a name, prefilled from the server's user info when a stored token
 * exists, then checks them in next(). If the entered ID matches the server's ID, it opens
 * SyCbdjActivity directly. Otherwise it first opens FaceVerifyActivity with request code 1, and a
 * successful result from that screen leads to SyCbdjActivity. SyCbdjActivity is opened with
 * request code 0, and a successful result from it finishes this screen. next() stores the checked
 * idcard and name, and startCbdjActivity reads them, so that method must run only after next() has
 * passed its checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;
import com.neusoft.simobile.ggfw.qhd.di.SyComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AndroidtoJsSyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UserInfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.LhyalJdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.MessageBeanForSy;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy.SyjslResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SyHomePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.util.List;

import javax.inject.Inject;

public class SylIdcardInputActivity extends BaseActivity<SyHomePresenter> implements SyView {

    @BindView(R.id.title)
    TitleBarNormal mTitleBar;
    @BindView(R.id.tv_error_msg)
    TextView tvErrorMsg;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.input_idcard)
    InputBox2 inputIdcard;
    @BindView(R.id.input_name)
    InputBox2 inputName;
    @BindView(R.id.iv_clear_idcard)
    ImageView ivClearIdcard;
    @BindView(R.id.iv_clear_name)
    ImageView ivClearName;


    /**
     * Filled by inject() in setupActivityComponent. The show and hide methods still check it for
     * null and skip it while the activity is finishing.
     */
    @Inject
    Dialog loadingDialog;

    private String idcard;
    private String name;
    /**
     * Set only by showUserInfo. It stays null until the user info arrives, and while it is null
     * every valid entry goes through face verification.
     */
    private String serverIdcard;

    /**
     * The component has to be built and injected before any use of loadingDialog.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SyComponent.Builder builder = SyComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setActivityModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_syl_idcard_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置标题
        String title = getIntent().getStringExtra("title");
        // When the launching intent carries no "title" extra, the default title is used.
        mTitleBar.setTitleName(title == null ? "失业保险金申领" : title);
        //设置返回事件
        mTitleBar.setOnTitleBarClickListener(this::onBackClicked);


        // The label is padded with full-width spaces so that both labels are six characters long:
        // four characters plus two spaces here, and two plus four for the name.
        String idcardTips = "身份证号　　";
        inputIdcard.setText(idcardTips);
        String nameTips = "姓名　　　　";
        inputName.setText(nameTips);

        // User info is requested only for a non-empty token. The reply comes back through
        // showUserInfo, which fills both inputs.
        String token = TokenManager.getToken(getApplicationContext());
        if (!token.isEmpty()) {
            mPresenter.loadUserInfo(token);
        }

        //添加input的事件监听
        initListeners();
    }

    /**
     * Request code 0 ties the result back to the first branch of onActivityResult.
     */
    private void startCbdjActivity() {
        //传递给下一个activity的参数
        AndroidtoJsSyBean bean = new AndroidtoJsSyBean();
        bean.setIdcard(idcard);
        bean.setAac003(name);

        Intent intent = new Intent(SylIdcardInputActivity.this, SyCbdjActivity.class);
        intent.putExtra("AndroidtoJsBean", bean);

        // 跳转页面
        startActivityForResult(intent, 0);
    }

    private void initListeners() {
        // 清除输入事件监听
        ivClearIdcard.setOnClickListener(this::clearIdcardInput);
        ivClearName.setOnClickListener(this::clearNameInput);

        // 输入框的输入事件监听
        inputIdcard.setOnTextChangedListener(this::updateIdcardClearButton);
        inputName.setOnTextChangedListener(this::updateNameClearButton);
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    private void clearIdcardInput(View view) {
        inputIdcard.setEditText("");
    }

    private void clearNameInput(View view) {
        inputName.setEditText("");
    }

    /**
     * The clear icon is shown only while the field has text, and is hidden when it is empty.
     */
    private void updateIdcardClearButton(String text) {
        if (!TextUtils.isEmpty(text)) {
            ivClearIdcard.setVisibility(View.VISIBLE);
        } else {
            ivClearIdcard.setVisibility(View.GONE);
        }
    }

    private void updateNameClearButton(String text) {
        if (!TextUtils.isEmpty(text)) {
            ivClearName.setVisibility(View.VISIBLE);
        } else {
            ivClearName.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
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
    public void showSyjsl(SyjslResultBean result) {

    }

    /**
     * A null ID or name is shown as a single space. next() trims that to empty, so the user gets
     * the matching "please enter" error message instead of passing a null.
     */
    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        this.serverIdcard = userInfo.getIdcard();
        String name = userInfo.getName();
        inputIdcard.setEditText(this.serverIdcard == null ? " " : this.serverIdcard);
        inputName.setEditText(name == null ? " " : name);
    }

    @Override
    public void showAA10List(List<AA10Bean> aa10Beans) {

    }

    @Override
    public void showLhyalJd(LhyalJdBean beanResponse) {

    }

    /**
     * The checks run in order: empty ID, ID format, then empty name. The first one that fails
     * shows its message and stops, so only one error is ever displayed.
     */
    @OnClick(R.id.btn_next)
    public void next() {

        idcard = inputIdcard.getText().trim();
        name = inputName.getText().trim();
        if (!TextUtils.isEmpty(idcard)) {
            // Upper-casing means an entry ending in a lowercase x compares equal to the
            // upper-cased server ID below.
            idcard = idcard.toUpperCase();
        }
        if (TextUtils.isEmpty(idcard)) {
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText("请输入身份证号");
            return;
        }
        if (!AppCommonUtils.isIdcard(idcard)) {
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText("输入的身份证号有误，请检查");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText("请输入姓名");
            return;
        }

        // INVISIBLE hides the error text but keeps its space in the layout, so the screen does not
        // shift.
        tvErrorMsg.setVisibility(View.INVISIBLE);

        // Only a match with the upper-cased server ID skips face verification. An edited ID, or no
        // user info loaded, always requires it.
        if (serverIdcard != null && serverIdcard.toUpperCase().equals(idcard)) {
            startCbdjActivity();
        } else {
            // 跳转人脸识别
            // 创建 intent 对象
            Intent intent = new Intent(SylIdcardInputActivity.this.getActivity(), FaceVerifyActivity.class);

            // FaceVerifyActivity receives the checked, upper-cased ID and the trimmed name.
            // Request code 1 routes its result to startCbdjActivity.
            intent.putExtra("idcard", idcard);
            intent.putExtra("name", name);

            // 跳转页面
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancel, falls through both branches and leaves
     * this screen open with its inputs as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //通过判断requestCode来确定是哪一个界面返回的数据
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            this.finish();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            startCbdjActivity();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage8(MessageBeanForSy bean) {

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
    public Activity getActivity() {
        // The face verification intent above is built from this method's return value.
        return this;
    }
}
