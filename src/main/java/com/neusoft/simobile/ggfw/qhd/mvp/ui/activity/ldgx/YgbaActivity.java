package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.di.DaggerLdjctsComponent;
import com.neusoft.simobile.ggfw.qhd.di.LdjctsComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.PlainView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ldgx.YgbaBaseInfoResultMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LdjctsPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

import d.a.a.Gson;
import d.a.a.JsonElement;
import d.a.a.JsonObject;
import d.a.a.JsonParser;
import d.d.a.a.OkHttpUtils;
import d.d.a.a.b.OkHttpRequestBuilder;
import d.d.a.a.b.PostFormBuilder;
import d.d.a.a.c.StringCallback;

import j.Call;
import j.Response;

/**
 * 说明:用工备案
 */
public class YgbaActivity extends BaseActivity<LdjctsPresenter> implements PlainView {
    private TextView orgName;
    private TextView contractStatus;
    private TextView contractType;
    private TextView contractStartDate;
    private TextView contractEndDate;
    private TextView contractStopDate;

    private void onBackClick(View view){
        finish();
    }

    /**
     * Views must already be bound by initData. All three dates are shown in yyyy-MM-dd form.
     */
    private void fillContractInfo(YgbaBaseInfoResultMsgBean info) {
        orgName.setText(info.getOrgname());
        contractStatus.setText(info.getContract_status());
        contractType.setText(info.getContract_type());
        contractStartDate.setText(AppCommonUtils.transDate(info.getContract_startdate(),"yyyy-MM-dd"));
        contractEndDate.setText(AppCommonUtils.transDate(info.getContract_enddate(),"yyyy-MM-dd"));
        contractStopDate.setText(AppCommonUtils.transDate(info.getContract_stopdate(),"yyyy-MM-dd"));
    }

    private String userName;

    @Override
    public void initData(Bundle savedInstanceState) {

        MobclickAgent.onEvent(this,"employment_filing_tap");

        // These lookups must run before loadContractInfo, because the response callback writes
        // into these fields.
        orgName = findViewById(R.id.orgName);
        contractStatus = findViewById(R.id.contract_status);
        contractType = findViewById(R.id.contract_type);
        contractStartDate = findViewById(R.id.contract_startdate);
        contractEndDate = findViewById(R.id.contract_enddate);
        contractStopDate = findViewById(R.id.contract_stopdate);

        TitleBarNormal titleBar = this.findViewById(R.id.title);
        titleBar.setTitleName(getString(R.string.ygba_activity_title));
        titleBar.setOnTitleBarClickListener(this::onBackClick);

        // Called last so the title bar and contract views are ready before any result arrives.
        loadContractInfo();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_ygba;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected here before it reaches the snackbar.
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

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component for this screen and injects this activity.
        LdjctsComponent.Builder builder = DaggerLdjctsComponent.builder();
        builder.appComponent(appComponent);
        builder.ldjctsModule(this);
        builder.build().injectYgbaActivity(this);
    }

    /**
     * 获取用工备案信息
     */
    protected void loadContractInfo() {
        String username = TokenManager.getUserName(this);
        userName = username;
        // With no stored user name no request is sent and the contract fields stay empty.
        if (username == null || username.length() == 0) {
            Toast.makeText(getApplicationContext(), "该人员无用工备案信息", Toast.LENGTH_LONG).show();
        }else {

            OkHttpRequestBuilder requestBuilder = OkHttpUtils.h();
            requestBuilder.b("https://portal.example/si/pages/zcore/zpost.jsp");
            // The cast fails with ClassCastException if the builder is not a PostFormBuilder.
            PostFormBuilder formBuilder = (PostFormBuilder) requestBuilder;
            formBuilder.c("func", "getryda");
            formBuilder.c("aae135", userName);
            formBuilder.d().c(new StringCallback() {
                        @Override
                        public void e(String response, int id) {
                            System.out.println("请求用工备案成功");
                            // 解析json数据
                            JsonObject rootJsonObject = new JsonParser().c(response).b();
                            // 获取sc和 msg
                            String  sc = rootJsonObject.k("sc").d();
                            System.out.println("sc = " + sc);
                            // Any failure while reading the message or binding it to the views
                            // gets the same "no filing info" toast as a false sc, so broken data
                            // looks like an empty record.
                            try {
                                // sc is compared as the text "true"; any other value counts as no
                                // record.
                                if(sc.equals("true")){
                                    // The message field holds JSON as a string, so it is parsed a
                                    // second time to reach the nested contractinfo object.
                                    String  msgStr = rootJsonObject.k("message").d();
                                    // 获取msg值
                                    JsonElement msgJSONObject = new JsonParser().c(msgStr).b().k("contractinfo");
                                    Gson gson = new Gson();
                                    YgbaBaseInfoResultMsgBean info = gson.g(msgJSONObject, YgbaBaseInfoResultMsgBean.class);
                                    fillContractInfo(info);
                                } else {
                                    Toast.makeText(getApplicationContext(), "该人员无用工备案信息", Toast.LENGTH_LONG).show();
                                }
                            }catch (Exception e){
                                Toast.makeText(getApplicationContext(), "该人员无用工备案信息", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void d(Call call, Exception e, Response response, int id) {
                            System.out.println("请求用工备案是失败：" + e.getMessage());
                            // Network or server failures get their own retry message, separate
                            // from the no-record message.
                            Toast.makeText(getApplicationContext(), "获取用工备案信息失败，请稍后再试", Toast.LENGTH_LONG).show();
                        }
                    });
        }

    }
}
