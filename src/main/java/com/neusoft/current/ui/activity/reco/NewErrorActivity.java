/*
 * Shows a request error passed in under the "errorMsg" extra and offers three ways out: back to
 * login after closing every stacked activity, simply closing, or sending feedback. Feedback runs
 * as a chain. The feedback button opens a region picker filled from the org.json asset. Picking a
 * district stores it in county and retitles the input dialog, and confirming that dialog stores
 * the entered text in verifyCode and calls submitFeedback, which posts these values with the
 * session values and the error text. The fields county, verifyCode, errorMsg and feedbackTitle
 * carry state between these steps.
 */
package com.neusoft.current.ui.activity.reco;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.R;

import com.alibaba.fastjson.JSON;
import com.neusoft.current.bean.UsualResponseDTO;
import com.neusoft.current.ui.activity.base.BaseActivity;
import com.neusoft.current.ui.activity.ids.IdsLoginActivity;
import com.neusoft.current.ui.view.picker.bean.City;
import com.neusoft.current.ui.view.picker.bean.County;
import com.neusoft.current.ui.view.picker.bean.Province;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.orhanobut.logger.Logger;

import app.api.ApiRequestFactory;
import app.constant.AppConstants;
import app.common.util.ActivityStack;
import app.plan.dialog.InputDialog;
import app.plan.dialog.LoadingDialogManager;
import d.app.core.plan.dialog.picker.AddressPicker;
import d.app.core.plan.dialog.picker.util.ErrorUtils;
import d.app.core.plan.dialog.picker.util.JsonAssetReader;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Response;
import okhttp3.Call;

import java.util.ArrayList;

/**
 * @description error page
 */
public class NewErrorActivity extends BaseActivity {


    private TextView errorTextView;
    private Button cancelButton;
    private Button loginButton;
    private Button feedbackButton;
    private Dialog loadingDialog;
    /**
     * Filled from the input dialog on confirm and sent as the code field of the feedback; it stays
     * empty until then.
     */
    private String verifyCode = "";
    private String errorMsg = "";
    /**
     * Starts as an empty County, so getCityId has an object before the picker is used; it is
     * replaced by the picker's choice.
     */
    private County county = new County();
    /**
     * Becomes the base title plus the chosen district name once a district is picked, and keeps
     * that value for later dialogs.
     */
    private String feedbackTitle = "新建反馈";
    @BindView(R.id.ll_container)
    RelativeLayout llcontainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_error);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blue_0056));
        initViews();
        // Must follow initViews, which looks up the text view this writes to.
        showErrorMessage();
        bindClickListeners();
    }




    private void showErrorMessage() {
        errorMsg = getIntent().getStringExtra("errorMsg");
        errorTextView.setText(errorMsg);//把消息传给显示组件
        Logger.e("进入错误页，错误信息：" + errorMsg);
    }

    private void bindClickListeners() {
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every activity registered in the shared stack before opening login, so
                // pressing back does not return to the failed flow.
                ActivityStack.getInstance().finishAll();
                Intent intent = new Intent(context, IdsLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegionPicker();
            }
        });

    }


    private void initViews() {
        // Created before any click can reach submitFeedback, which shows it without a null check.
        loadingDialog = LoadingDialogManager.getInstance().createDialog(context);
        errorTextView = findViewById(R.id.recoog_error_text_view);
        cancelButton = findViewById(R.id.recoog_result_negative_button);
        loginButton = findViewById(R.id.recoog_result_positive_button);
        feedbackButton = findViewById(R.id.recoog_result_feedback_button);
    }

    /**
     * 反馈
     */
    private void submitFeedback() {
        loadingDialog.show();
        // Sends the token, the id, the session id, the chosen district's city id, the typed code
        // and the displayed error message.
        ApiRequestFactory
                .getInstance()
                .submitFeedback(AppConstants.token, AppConstants.idCard, AppConstants.sessionId, county.getCityId(), verifyCode, errorMsg)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, Response response, int id) {
                        // A failure is only logged, so the user sees the dialog close with no
                        // message.
                        loadingDialog.hide();
                        Logger.e("反馈失败：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDialog.hide();
                        Logger.i("反馈成功：" + response);
                        Gson jsonUtils = new Gson();
                        // A reply that Gson cannot parse is only printed and no toast appears;
                        // otherwise the server's message is shown as a toast.
                        try {
                            UsualResponseDTO usualResponseDTO = jsonUtils.fromJson(response, UsualResponseDTO.class);
                            Toast.makeText(context, usualResponseDTO.getMessage(), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showConfirmDialog() {
        InputDialog inputDialog = new InputDialog(context, R.style.InputDialogStyle_shbx, "", new InputDialog.DialogClickListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // Read statically from InputDialog, before the dialog instance is dismissed
                    // below.
                    verifyCode = InputDialog.getContent();
                    submitFeedback();
                }
                // Runs on both confirm and cancel; cancel sends nothing.
                dialog.dismiss();
            }
        });
        inputDialog.setTitle(feedbackTitle);
        inputDialog.show();
    }

    public void showRegionPicker() {
        try {

            ArrayList<Province> data = new ArrayList<>();
            // Reads the province, city and county tree from the org.json asset and parses it with
            // fastjson; a failure to open or parse it ends in the catch below as a toast.
            String json = JsonAssetReader.read(getAssets().open("org.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);
            picker.setCyclic(true);
            picker.setShowDivider(false);
            picker.setShowCounty(true);
            // The picker opens on a fixed default province, city and district.
            picker.setDefaultAddress("河北省", "石家庄市", "长安区");
            picker.setOnAddressSelectedListener(new AddressPicker.OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(Province province, City city, County c) {
                    county = c;
                    // The title changes only when a district was picked; the confirm dialog opens
                    // either way.
                    if (county != null){
                        feedbackTitle = "新建反馈 - " + county.getAreaName();
                    }
                    showConfirmDialog();
                }
            });
            picker.show();
        } catch (Exception e) {
            Toast.makeText(this, ErrorUtils.getErrorInfo(e), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog, which the callbacks only hide, before the activity goes
        // away.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
