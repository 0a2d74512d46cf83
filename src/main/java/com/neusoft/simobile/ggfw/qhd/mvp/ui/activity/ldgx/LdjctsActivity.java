/*
 * Lets a user file a labor-inspection complaint or report. On start it fetches a serial number
 * with a GET request, then fills the report-number and date fields with today's date joined to
 * that number. Tapping submit copies the form into the shared LdjctxBean field, mapping spinner
 * choices to codes, URL-encoding free text and stopping at the first missing required field.
 * submitComplaint then posts every bean value as a form parameter and toasts the outcome. The bean
 * is created once in initData, so bindListeners and submitComplaint depend on initData having run
 * first.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ldgx.LdjctxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.LdjctsPresenter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.umeng.analytics.MobclickAgent;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 劳动监察投诉举报
 */
public class LdjctsActivity extends BaseActivity<LdjctsPresenter> implements PlainView {


    // 举报编号
    private EditText reportNoEdit;
    // 日期
    private EditText dateEdit;
    // 举报类型
    private Spinner reportTypeSpinner;
    // 当事人姓名
    private EditText nameEdit;
    // 当事人性别
    private Spinner genderSpinner;
    // 当事人身份证
    private EditText idCardEdit;
    // 联系电话
    private EditText phoneEdit;
    // 当事人单位
    private EditText companyEdit;
    // 现居地
    private EditText addressEdit;
    // 被投诉（举报）单位名称
    private EditText unitNameEdit;
    // 法定代表人
    private EditText unitLeaderEdit;
    // 联系电话
    private EditText unitPhoneEdit;
    // 地址
    private EditText unitAddressEdit;
    // 违法行为
    private EditText industryEdit;
    // 主要业务
    private EditText mainBusinessEdit;
    // 提交按钮
    private Button submitButton;

    // 提交请求
    private LdjctxBean bean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity as the view, then
        // injects this activity with it.
        LdjctsComponent.Builder builder = DaggerLdjctsComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectLdjctsActivity(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar is whitened before the layout id is handed back for the framework to
        // inflate.
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_ldjcts; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Logs an analytics event each time the form opens, before any view lookup.
        MobclickAgent.onEvent(this, "ldgx_jcts_tap");
        // 数据初始化
        reportNoEdit = (EditText) findViewById(R.id.jbbh);
        dateEdit = (EditText) findViewById(R.id.jbsj);
        reportTypeSpinner = (Spinner) findViewById(R.id.sllb);
        nameEdit = (EditText) findViewById(R.id.xm);
        genderSpinner = (Spinner) findViewById(R.id.xb);
        idCardEdit = (EditText) findViewById(R.id.sfzh);
        phoneEdit = (EditText) findViewById(R.id.jblxdh);
        companyEdit = (EditText) findViewById(R.id.gzdw);
        addressEdit = (EditText) findViewById(R.id.zz);
        unitNameEdit = (EditText) findViewById(R.id.dwmc);
        unitLeaderEdit = (EditText) findViewById(R.id.dwfzr);
        unitPhoneEdit = (EditText) findViewById(R.id.bjblxdh);
        unitAddressEdit = (EditText) findViewById(R.id.dwzz);
        industryEdit = (EditText) findViewById(R.id.wfxw);
        mainBusinessEdit = (EditText) findViewById(R.id.nrzy);
        submitButton = (Button) findViewById(R.id.buttonSave);
        // The bean is created once here and reused by every submit tap, so values stored by an
        // earlier tap stay until a later tap overwrites them.
        bean = new LdjctxBean();

        // 标题栏实现
        TitleBarNormal titleBar = (TitleBarNormal) findViewById(R.id.title);
        titleBar.setTitleName(getString(R.string.title_ldjcts));
        // Every title-bar click closes the form, because onBackClicked ignores the view it is
        // given.
        titleBar.setOnTitleBarClickListener(view -> onBackClicked(view));

        // 自动填充举报编号、时间
        String url = "https://www.sjz12333.net/si/pages/zcore/zajax.jsp?page=jbno&n=0&size=10&name1=&name2=&name3=&value1=&value2=&value3=&_="
                + new Date().getTime();// 最后url时间是时间戳
        // The URL ends with the current time in milliseconds, so each fetch uses a distinct URL.
        // Only NUM of the first resultArray element is read from the reply.
        OkHttpRequestBuilder requestBuilder = com.zhy.http.okhttp.OkHttpUtils.get();
        requestBuilder.url(url);
        ((com.zhy.http.okhttp.builder.GetBuilder) requestBuilder).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, Response response, int id) {
                System.out.println("请求失败:" + e.getMessage());
                // On network failure the report-number and date fields stay blank, and submit
                // still sends whatever those fields hold.
                Toast.makeText(getApplicationContext(), "获取举报（投诉）编号失败", Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println("请求成功:" + response);
                // Walks resultArray[0].NUM. toString keeps the JSON quoting, which fillReportNo
                // strips. A reply lacking that path throws here, because this chain has no catch.
                String r = new JsonParser().parse(response).getAsJsonObject().get("resultArray").getAsJsonArray().get(0).getAsJsonObject().get("NUM")
                        .toString();
                fillReportNo(r);
            }
        });

        // Listeners are bound after the views and the bean exist, since the click handler reads
        // both.
        bindListeners();
    }

    // 监听事件
    private void bindListeners() {
        // 提交
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setFunc("ldjcts");
                // The spinner text decides the code: "举报" gives jblx "1" and any other choice
                // gives "2". Gender below works the same way, with "男" giving "1" and anything
                // else "2".
                if ("举报".equals(reportTypeSpinner.getSelectedItem().toString()))
                    bean.setJblx("1");
                else
                    bean.setJblx("2");
                // Free-text fields pass through urlEncode, so a name of "a b" is stored as "a+b",
                // and a failed encoding stores an empty string.
                bean.setJbrxm(urlEncode(nameEdit.getText().toString()));
                if ("男".equals(genderSpinner.getSelectedItem().toString()))
                    bean.setJbrxb("1");
                else
                    bean.setJbrxb("2");
                bean.setJbrsfz(urlEncode(idCardEdit.getText().toString()));
                bean.setJbrdh(urlEncode(phoneEdit.getText().toString()));
                bean.setJbrdw(urlEncode(companyEdit.getText().toString()));
                bean.setJbrdz(urlEncode(addressEdit.getText().toString()));
                // Fields set before this check are already in the bean when it returns, so a
                // rejected tap leaves the bean partly updated until the next tap.
                if (unitNameEdit.getText().toString() == null
                        || unitNameEdit.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(),
                            "请输入单位名称", Toast.LENGTH_LONG).show();
                    return;
                }
                bean.setJbdwmc(urlEncode(unitNameEdit.getText().toString()));
                bean.setJbdwfzr(urlEncode(unitLeaderEdit.getText().toString()));
                bean.setJbdwdh(urlEncode(unitPhoneEdit.getText().toString()));
                bean.setJbdwdz(urlEncode(unitAddressEdit.getText().toString()));
                // A second required field. Only the first missing field in this order is reported
                // per tap.
                if (industryEdit.getText().toString() == null
                        || industryEdit.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(),
                            "请输入违法行为", Toast.LENGTH_LONG).show();
                    return;
                }
                bean.setJbdwxw(urlEncode(industryEdit.getText().toString()));
                bean.setJbdwzy(urlEncode(mainBusinessEdit.getText().toString()));
                // The date and report number are stored exactly as displayed, without URL
                // encoding.
                bean.setJbsj(dateEdit.getText().toString());
                bean.setJsid(reportNoEdit.getText().toString());

                // Runs only when both required fields are non-empty, after every bean field for
                // this tap is set.
                submitComplaint();
            }
        });
    }

    /**
     * The loading hooks from the view contract do nothing here, so neither request shows a
     * progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        SnackbarUtils.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen when asked through the view contract, just as the title bar does.
        finish();
    }

    private void onBackClicked(View view) {
        finish();
    }

    // 填充举报（投诉）编号和时间
    protected void fillReportNo(String r) {
        // Two formats of the same instant: rtime in yyyy-MM-dd form fills the date field, and rno
        // as eight digits in yyyyMMdd form prefixes the report number.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd");// 对日期进行格式化
        Date date = new Date();// 获取当前时间
        String rtime = sf.format(date);
        String rno = dateformat.format(date); // 取时间
        // Expects r to be the quoted JSON text of a string. "\"0042\"" splits on quotes into "",
        // "0042" and "", so index 1 is 0042 and the report number becomes the eight date digits
        // followed by 0042.
        String yyno = r.split("\"")[1]; // 取引号内的编号
        // 填充
        reportNoEdit.setText(rno + yyno);
        dateEdit.setText(rtime);
    }

    // 对字符串进行 URL 编码，失败时返回空串
    private String urlEncode(String str) {
        // Starts empty, so an UnsupportedEncodingException yields "" rather than null. The printed
        // stack trace is the only other sign of the failure.
        String s = "";

        try {
            s = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return s;
    }

    // 提交申请
    protected void submitComplaint() {
        // 生成请求的json字符串
        String json = new Gson().toJson(bean);
        // The JSON built from the bean is only printed. The request itself sends separate form
        // parameters.
        System.out.println("举报投诉请求数据：" + json);
        // 发送post请求

        OkHttpRequestBuilder requestBuilder = com.zhy.http.okhttp.OkHttpUtils.post();
        // func is sent as the literal ldjcts. Every other parameter is read from the values the
        // click handler stored in the bean.
        requestBuilder.url("https://www.sjz12333.net/si/pages/zcore/zpost.jsp");
        ((com.zhy.http.okhttp.builder.PostFormBuilder) requestBuilder).addParams("func", "ldjcts") // 接口功能
                .addParams("jblx", bean.getJblx())
                .addParams("jbrxm", bean.getJbrxm())
                .addParams("jbrxb", bean.getJbrxb())
                .addParams("jbrsfz", bean.getJbrsfz())
                .addParams("jbrdh", bean.getJbrdh())
                .addParams("jbrdw", bean.getJbrdw())
                .addParams("jbrdz", bean.getJbrdz())
                .addParams("jbdwmc", bean.getJbdwmc())
                .addParams("jbdwfzr", bean.getJbdwfzr())
                .addParams("jbdwdh", bean.getJbdwdh())
                .addParams("jbdwdz", bean.getJbdwdz())
                .addParams("jbdwxw", bean.getJbdwxw())
                .addParams("jbdwzy", bean.getJbdwzy())
                .addParams("jbsj", bean.getJbsj())
                .addParams("jsid", bean.getJsid())
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, Response response, int id) {
                // A network failure only prints and toasts; the form and bean keep their contents
                // for another tap.
                System.out.println("劳动监察投诉失败：" + e.getMessage());
                Toast.makeText(getApplicationContext(), "劳动监察投诉失败",
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println("劳动监察投诉成功：" + response);
                JsonParser jsonParser = new JsonParser();
                // Only an "sc" of "true" shows the success message; any other value, or no "sc",
                // shows the failure message.
                com.google.gson.JsonElement sc = jsonParser.parse(response).getAsJsonObject().get("sc");
                if (sc != null && sc.isJsonPrimitive() && sc.getAsString().equals("true"))
                    Toast.makeText(getApplicationContext(),
                            "劳动监察投诉成功，请保存好“举报（投诉）编号，用于查询结果”", Toast.LENGTH_LONG)
                            .show();
                else
                    Toast.makeText(getApplicationContext(), "劳动监察投诉失败",
                            Toast.LENGTH_LONG).show();
            }
        });
    }
}
