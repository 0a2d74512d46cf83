/*
 * Shows one person's employment filing record read from a remote service. When the screen starts,
 * initData binds six text views, sets up the title bar and calls loadContractInfo. That method
 * posts the stored user name as a form, reads the reply's JSON and passes its contract object to
 * fillContractInfo, which writes the fields into the views. Blank names, negative replies and
 * parse failures each end in a toast rather than filled views. The Dagger component is built with
 * this activity as its view, and the injected presenter is not used in the code shown.
 */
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

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 说明:用工备案
 */
public class YgbaActivity extends BaseActivity<LdjctsPresenter> implements PlainView {
    /**
     * These views are assigned in initData and written only by fillContractInfo, which runs once a
     * successful reply has been parsed.
     */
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
     * If the reply has no contractinfo member, Gson returns null for info, and the first getter
     * throws; the caller's catch block turns that into a toast.
     */
    private void fillContractInfo(YgbaBaseInfoResultMsgBean info) {
        orgName.setText(info.getOrgname());
        contractStatus.setText(info.getContract_status());
        contractType.setText(info.getContract_type());
        // The three date fields all go through AppCommonUtils.transDate with the same "yyyy-MM-dd"
        // pattern.
        contractStartDate.setText(AppCommonUtils.transDate(info.getContract_startdate(),"yyyy-MM-dd"));
        contractEndDate.setText(AppCommonUtils.transDate(info.getContract_enddate(),"yyyy-MM-dd"));
        contractStopDate.setText(AppCommonUtils.transDate(info.getContract_stopdate(),"yyyy-MM-dd"));
    }

    /**
     * Holds the name last read by loadContractInfo; the aae135 form field is read from this field,
     * not from the local copy.
     */
    private String userName;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Records an analytics event each time the screen is initialised.
        MobclickAgent.onEvent(this,"employment_filing_tap");

        // These lookups need the layout returned by initView to be in place already.
        orgName = findViewById(R.id.orgName);
        contractStatus = findViewById(R.id.contract_status);
        contractType = findViewById(R.id.contract_type);
        contractStartDate = findViewById(R.id.contract_startdate);
        contractEndDate = findViewById(R.id.contract_enddate);
        contractStopDate = findViewById(R.id.contract_stopdate);

        TitleBarNormal titleBar = this.findViewById(R.id.title);
        titleBar.setTitleName(getString(R.string.ygba_activity_title));
        titleBar.setOnTitleBarClickListener(this::onBackClick);

        // Called last because the response callback writes to the views bound above.
        loadContractInfo();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a white status bar before handing back the layout id used for this screen.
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
        // Throws on a null message instead of passing it to the snackbar.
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
        // The builder needs both the app component and this view before build() can inject into
        // the activity.
        LdjctsComponent.Builder builder = DaggerLdjctsComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectYgbaActivity(this);
    }

    /**
     * 获取用工备案信息
     */
    protected void loadContractInfo() {
        String username = TokenManager.getUserName(this);
        userName = username;
        // A null or empty name sends no request and shows the same toast as a record that is not
        // found.
        if (username == null || username.length() == 0) {
            Toast.makeText(getApplicationContext(), "该人员无用工备案信息", Toast.LENGTH_LONG).show();
        }else {

            OkHttpRequestBuilder requestBuilder = OkHttpUtils.post();
            requestBuilder.url("https://portal.example/si/pages/zcore/zpost.jsp");
            // The cast works because OkHttpUtils.post() returns a form builder, which is what
            // makes addParams available.
            PostFormBuilder formBuilder = (PostFormBuilder) requestBuilder;
            // The server reads the request from these two form fields, func and aae135.
            formBuilder.addParams("func", "getryda");
            formBuilder.addParams("aae135", userName);
            // The request runs asynchronously, so initData returns before any view is filled.
            formBuilder.build().execute(new StringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("请求用工备案成功");
                            // Any failure while reading the response or binding it to the views
                            // gets the same "no filing info" toast as a false sc, so broken data
                            // looks like an empty record.
                            try {
                                // 解析json数据
                                JsonObject rootJsonObject = new JsonParser().parse(response).getAsJsonObject();
                                // 获取sc和 msg
                                String  sc = rootJsonObject.get("sc").getAsString();
                                System.out.println("sc = " + sc);
                                // sc is compared as the string "true". For example,
                                // {"sc":"true","message":"{\"contractinfo\":{...}}"} fills the
                                // views, while any other sc value gives the toast.
                                if(sc.equals("true")){
                                    // message holds JSON encoded as a string, so it is parsed a
                                    // second time to reach contractinfo.
                                    String  msgStr = rootJsonObject.get("message").getAsString();
                                    // 获取msg值
                                    JsonElement msgJSONObject = new JsonParser().parse(msgStr).getAsJsonObject().get("contractinfo");
                                    Gson gson = new Gson();
                                    YgbaBaseInfoResultMsgBean info = gson.fromJson(msgJSONObject, YgbaBaseInfoResultMsgBean.class);
                                    fillContractInfo(info);
                                } else {
                                    Toast.makeText(getApplicationContext(), "该人员无用工备案信息", Toast.LENGTH_LONG).show();
                                }
                            }catch (Exception e){
                                Toast.makeText(getApplicationContext(), "该人员无用工备案信息", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, Response response, int id) {
                            // A transport or HTTP failure gets its own retry-later toast, which
                            // users can tell apart from an empty record.
                            System.out.println("请求用工备案是失败：" + e.getMessage());
                            Toast.makeText(getApplicationContext(), "获取用工备案信息失败，请稍后再试", Toast.LENGTH_LONG).show();
                        }
                    });
        }

    }
}
