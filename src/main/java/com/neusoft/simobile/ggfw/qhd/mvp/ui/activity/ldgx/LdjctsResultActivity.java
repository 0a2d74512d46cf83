/*
 * Looks up a labor-inspection complaint by its number. A tap checks that the trimmed number is
 * non-empty, then queryResult sends it URL-encoded in a GET query. Gson maps the first object of
 * the reply's resultArray onto LdjcResultBean, and showResult copies each bean field into its
 * display box, turning null into an empty string. Network errors and replies that cannot be parsed
 * or mapped both end in the same toast asking the user to check the number. The screen reuses the
 * complaint form's Dagger component and presenter type.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.di.DaggerLdjctsComponent;
import com.neusoft.simobile.ggfw.qhd.di.LdjctsComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.PlainView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ldgx.LdjcResultBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LdjctsPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

public class LdjctsResultActivity extends BaseActivity<LdjctsPresenter> implements PlainView {

    /**
     * These display fields are written only by showResult. Their view ids are bound in initData.
     */
    private EditText reportNoView;// 举报投诉编号
    private EditText dateView;//时间
    private EditText nameView;//当事人名称
    private EditText genderView;//当事人性别
    private EditText idCardView;//当事人身份证号
    private EditText contactView;//联系方式
    private EditText addressView;//现居住地
    private EditText unitView;//当事人单位
    private EditText unitNameView;//名称
    private EditText unitAddressView;//地址
    private EditText unitContactView;//联系人
    private EditText unitPhoneView;//电话
    private EditText industryView;//行业
    private Button submitButton; // 查询按钮
    private EditText queryNoEdit;// 举报投诉查询编号
    private EditText amountView;//涉案金额
    private EditText categoryView;//案件类别
    private EditText detailView;//案件详情
    private EditText resultView;//处理结果

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LdjctsComponent.Builder builder = DaggerLdjctsComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        // Injects through the same component type as the complaint form, using its result-screen
        // inject method.
        builder.build().injectLdjctsResultActivity(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_ldjcts_result; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Logs an analytics event each time the query screen opens.
        MobclickAgent.onEvent(this,"ldgx_tscx_tap");
        // The query box is the only field the user is meant to type into.
        queryNoEdit = (EditText) findViewById(R.id.cjbbh);

        reportNoView = (EditText) findViewById(R.id.cjbsj);
        dateView = (EditText) findViewById(R.id.csllb);
        nameView = (EditText) findViewById(R.id.cxm);
        genderView = (EditText) findViewById(R.id.cxb);
        idCardView = (EditText) findViewById(R.id.csfzh);
        contactView = (EditText) findViewById(R.id.clxdh);
        addressView = (EditText) findViewById(R.id.cgzdw);
        unitView = (EditText) findViewById(R.id.czz);
        unitNameView = (EditText) findViewById(R.id.cdwmc);
        unitAddressView = (EditText) findViewById(R.id.cdwfzr);
        unitContactView = (EditText) findViewById(R.id.cjlxdh);
        unitPhoneView = (EditText) findViewById(R.id.cdwzz);
        amountView = (EditText) findViewById(R.id.cwfwgxw);
        industryView = (EditText) findViewById(R.id.cnrzy);
        categoryView = (EditText) findViewById(R.id.csfsl);
        detailView = (EditText) findViewById(R.id.cslsj);
        resultView = (EditText) findViewById(R.id.cslyj);
        submitButton = (Button) findViewById(R.id.btn2);

        // 按钮监听
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取查询编号
                String r = queryNoEdit.getText().toString().trim();
                // Because of trim, an input of spaces alone counts as empty and stops here with a
                // toast before any request is made.
                if (r == null || r.length() == 0) {
                    Toast.makeText(getApplicationContext(), "请输入正确的举报（投诉）编号",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                // 查询（发送get请求，获取json）
                queryResult(r);
            }
        });

        // 标题栏实现
        TitleBarNormal titleBar = (TitleBarNormal) findViewById(R.id.title);
        titleBar.setTitleName(getString(R.string.title_ldjcts_result));
        // Every title-bar click closes the screen, because onBackClicked ignores its view
        // argument.
        titleBar.setOnTitleBarClickListener(view -> onBackClicked(view));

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
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    // 标题栏点击事件
    private void onBackClicked(View view) {
        finish();
    }

    // 查询
    protected void queryResult(String r) {
        String value;
        try {
            // If UTF-8 encoding throws, the raw number is placed in the URL unchanged.
            value = URLEncoder.encode(r, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            value = r;
        }
        // The encoded number goes into value1, and the current time in milliseconds closes the
        // URL, so repeated queries for the same number still use distinct URLs.
        String url = "https://www.sjz12333.net/si/pages/zcore/zajax.jsp?page=ldjctscx&n=1&size=10&name1=ABA071&name2=&name3=&value1="
                + value
                + "&value2=&value3=&_="
                + new Date().getTime();// 最后url时间是时间戳
        OkHttpRequestBuilder requestBuilder = com.zhy.http.okhttp.OkHttpUtils.get();
        requestBuilder.url(url);
        ((com.zhy.http.okhttp.builder.GetBuilder) requestBuilder).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, Response response, int id) {
                System.out.println("请求失败:" + e.getMessage());
                // A failed request leaves the result boxes showing whatever an earlier query
                // filled in.
                Toast.makeText(getApplicationContext(), "劳动监察投诉结果查询失败，请确认编号正确再试",
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println("请求成功:" + response);
                try {
                    // An empty resultArray, a missing key or a mismatched type throws inside this
                    // try and ends in the same toast as a network failure. When several elements
                    // are returned, only element 0 is shown.
                    String rs = new JsonParser().parse(response).getAsJsonObject().get("resultArray").getAsJsonArray().get(0).getAsJsonObject().toString();
                    // Gson builds the bean from the JSON text of that single element.
                    LdjcResultBean result = new Gson().fromJson(rs,
                            LdjcResultBean.class);
                    showResult(result);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "劳动监察投诉结果查询失败，请确认编号正确再试",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // 显示查询结果
    protected void showResult(LdjcResultBean result) {
        // Every field goes through nullToEmpty, so each query overwrites all boxes and a value
        // absent from the bean clears its box instead of keeping older text.
        reportNoView.setText(nullToEmpty(result.getBBA05F()));// 举报编号
        dateView.setText(nullToEmpty(result.getBBD01D()));// 时间
        nameView.setText(nullToEmpty(result.getAAC003()));// 当事人姓名
        genderView.setText(nullToEmpty(result.getAAC004()));// 当事人性别
        idCardView.setText(nullToEmpty(result.getAAC002()));// 当事人身份证
        contactView.setText(nullToEmpty(result.getBBA065()));// 当事人联系电话
        addressView.setText(nullToEmpty(result.getBBA07A()));// 当事人地址
        unitView.setText(nullToEmpty(result.getBBA066()));// 当事人单位
        unitNameView.setText(nullToEmpty(result.getAAB004()));// 被投诉(举报)单位名称
        unitAddressView.setText(nullToEmpty(result.getAAB013()));// 被投诉(举报)单位地址
        unitContactView.setText(nullToEmpty(result.getAAE005()));// 被投诉(举报)单位联系人
        unitPhoneView.setText(nullToEmpty(result.getAAE006()));// 被投诉(举报)单位联系电话
        amountView.setText(nullToEmpty(result.getBBB603()));//涉案金额
        industryView.setText(nullToEmpty(result.getBBA07AB()));// 被投诉(举报)单位所属行业
        categoryView.setText(nullToEmpty(result.getBBA07AF()));// 案件类别
        detailView.setText(nullToEmpty(result.getBBA07AD()));//案件详情
        resultView.setText(nullToEmpty(result.getBBA07AC()));//处理结果
    }

    // 空则返回"",非空则返回自己
    private String nullToEmpty(String str) {
        // Only null becomes ""; an empty or blank string is returned as it is.
        if (str == null) {
            return "";
        } else {
            return str;
        }
    }
}
