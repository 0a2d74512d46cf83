/*
 * Verifies the holder by ID number and service password before deleting the account. initData
 * reuses a shared layout, relabels it and hides the name, card-number and phone views, so only the
 * ID field and password stay visible. onViewClicked validates those two, builds an AES-signed JSON
 * body and passes it with the stored token to the presenter's deleteAccount. The presenter answers
 * through the UpAppView callbacks: onAccountCancelled clears the token, posts a logged-out event
 * and shows a dialog whose confirm button finishes with RESULT_OK. mPresenter comes from the
 * injection in setupActivityComponent.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.simobile.ggfw.qhd.di.SettingComponent;
import com.neusoft.simobile.ggfw.qhd.di.SettingComponentImpl;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.RandomUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.UpAppBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ZhmmSbkBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login.LoginMessageBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SettingPresenter;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.neusoft.ui.titlebar.TitleBarNormal;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QuitCheckSbkActivity extends BaseActivity<SettingPresenter> implements UpAppView {
    @BindView(R.id.title)
    TitleBarNormal myTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_shbzh)
    EditText etShbzh;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_service_pwd)
    EditText etServicePwd;
    @BindView(R.id.phone_tv)
    TextView tvPhone;
    /**
     * Trimmed copies of the inputs, overwritten on every submit; name and cardNum come from fields
     * that initData hides.
     */
    private String name, idCard, cardNum, servicePwd;
    /**
     * showLoading and hideLoading act only while this is non-null and the activity is not
     * finishing.
     */
    Dialog loadingDialog;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Styles the status bar, then returns the layout id that the base activity uses as its
        // content.
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_msbk_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout serves several screens, so the title and the ID label are set here to the
        // card-verification texts.
        myTitle.setTitleName("社保卡验证");
        tv_title.setText("社保卡验证");
        tv_idcard.setText("身份证号码");
        etShbzh.setHint("请输入");
        myTitle.setOnTitleBarClickListener(this::onBackClicked);
        myTitle.hideDivider();
        // Hiding these leaves the ID field and the service password as the only inputs; the hidden
        // fields are still read in onViewClicked.
        tvPhone.setVisibility(View.GONE);
        etName.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        tv_card.setVisibility(View.GONE);
        etCardNum.setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);
        // The save button is wired here rather than through the binding class, which binds only
        // the back button.
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SettingComponent.Builder builder = SettingComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.settingModule(this);
        // Builds the setting component with this activity as the view and injects it, which fills
        // the mPresenter used by onViewClicked.
        builder.build().injectQuitCheckSbkActivity(this);

    }


    @Override
    public void showMessage(String message) {
        // A null message throws here before any dialog exists.
        Preconditions.checkNotNull(message);
        Activity activity = getActivity();
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText(message);
        // Every message shown here, errors included, ends the activity with RESULT_OK once the
        // user confirms.
        dialog.setPositiveAction("确定", () -> onDialogConfirmed(dialog));
        dialog.show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
    /**
     * This callback and the next two are required by UpAppView and do nothing on this screen.
     */
    @Override
    public void showUpApp(UpAppBean upAppBean){
    }
    @Override
    public void onCodeSent() {
    }

    @Override
    public void onVerifySuccess() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 together with RESULT_OK closes this screen; any other result is
        // ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onAccountCancelled(String message) {
        Activity activity = getActivity();
        //清除Token（是用户登陆的标志）
        TokenManager.destroy(this);
        // Posted after the token is destroyed, so subscribers that check the token find it gone;
        // the message dialog then closes this screen when confirmed.
        LoginMessageBean loginMessageBean = new LoginMessageBean();
        loginMessageBean.setLogin(false);
        EventBus.getDefault().post(loginMessageBean);
        showMessage(message);

    }

    @Override
    public void showLoading() {
        // The isFinishing check keeps a dialog from being shown on a window that is being torn
        // down.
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
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Dropping the reference lets the dialog be collected along with the activity.
        this.loadingDialog = null;
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Dismisses first so the dialog does not outlive the finished activity; the caller receives
     * RESULT_OK and a result extra.
     */
    private void onDialogConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();

        Intent intent = new Intent();
        intent.putExtra("result", "sucess");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Bound by the binding class to the title bar's left button.
     */
    @OnClick(R.id.mbutton_left)
    public void close() {
        finish();
    }

    /**
     * Checks run in order: empty ID, then ID format via AppCommonUtils.isIdcard, then empty
     * password. The first failure shows its text and returns before any request is built. Name and
     * card number are never checked.
     */
    public void onViewClicked() {
        name = etName.getText().toString().trim();
        idCard = etShbzh.getText().toString().trim();
        cardNum = etCardNum.getText().toString().trim();
        servicePwd = etServicePwd.getText().toString().trim();
        ZhmmSbkBean bean = new ZhmmSbkBean();
        bean.setIdcard(idCard);
        bean.setName(name);
        bean.setSbkh(cardNum);
        bean.setSbkpwd(servicePwd);
        if (TextUtils.isEmpty(idCard)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入社会保障号码");
            return;
        }
        if (!AppCommonUtils.isIdcard(idCard)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入正确的社会保障号码");
            return;
        }

        if (TextUtils.isEmpty(servicePwd)) {
            mTvErrorMsg.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText("请输入服务密码");
            return;
        }
        long time = System.currentTimeMillis();
        // The request id is the current millisecond count as decimal text, e.g. 1234567 becomes
        // "1234567".
        String uuid = time + "";
        com.google.gson.Gson jsonUtilsQuene = new com.google.gson.Gson();
        // Inner payload; Gson writes the keys in HashMap iteration order, not insertion order.
        Map<String, String> cansMap = new HashMap();
        cansMap.put("uuid", uuid);
        cansMap.put("idcard", idCard);
        cansMap.put("sbkPassword", servicePwd);
        cansMap.put("timeout", "10");
        String jsonstr = jsonUtilsQuene.toJson(cansMap);
        // the request time doubles as the encryption key of the sign
        String timeReq = System.currentTimeMillis() + RandomUtil.getRandom(3);
        String signStr = AESUtils.encrypt(jsonstr, timeReq);
        // The map is reused, so clearing it makes the outer body carry only reqTime and sign.
        cansMap.clear();
        cansMap.put("reqTime", timeReq);
        cansMap.put("sign", signStr);
        String jsonstr1 = jsonUtilsQuene.toJson(cansMap);
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonstr1);
        // INVISIBLE hides the error yet keeps its space, so the layout does not shift.
        mTvErrorMsg.setVisibility(View.INVISIBLE);
        String token = TokenManager.getToken(this);
        // With no stored token nothing is sent and no message appears.
        if (!TextUtils.isEmpty(token) ) {
            mPresenter.deleteAccount(token, body);
        }
    }


}
