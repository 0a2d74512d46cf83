/*
 * Lists a person's verification plans and drives face verification for a tapped plan.
 * onViewCreated loads the plan list. A tap on an unverified plan asks the server whether an
 * earlier record can be reused; if not, the plan is stored in static AppConstants fields, a
 * certification is initialised, the face SDK runs, and its result is submitted, ending on a result
 * or error activity. Every request body is JSON passed through AESUtils.encryptECB with
 * AppConstants.deviceId, and each response is decrypted the same way. loadingDialog is created by
 * loadPlans and shown or hidden by the later steps, so loadPlans must run first.
 */
package app.face.verify.ui;

import com.neusoft.simobile.ggfw.qhd.R;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.jess.arms.utils.LogUtils;
import com.neusoft.current.bean.IDSErrorDTO;
import com.neusoft.current.bean.PersonPlanReuseReq;
import com.neusoft.current.bean.PlansPageDTO;
import com.neusoft.current.bean.RecordQueryRsp;
import com.neusoft.current.bean.ResponseDTO;
import com.neusoft.current.ui.activity.ids.IdsYwListActivity;
import com.neusoft.current.ui.activity.reco.NewErrorActivity;
import com.neusoft.current.ui.activity.reco.NewResultActivity;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.aliface.InitializeResult;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.orhanobut.logger.Logger;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trycatch.mysnackbar.TSnackbar;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiRequestFactory;
import app.api.ErrorMessageMapper;
import app.constant.AppConstants;
import app.common.util.CommonUtils;
import app.plan.adapter.PlanAdapter;
import app.plan.dialog.LoadingDialogManager;

import com.google.gson.Gson;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceVerifyFragment extends Fragment {

    private SuperRecyclerView recyclerView;
    private PlanAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<PlansPageDTO.ContentBean> plans;
    /**
     * Replaced by a new dialog on each loadPlans call; checkReusablePlan and submitCertifyResult
     * show the current one, and openErrorPage dismisses it.
     */
    private Dialog loadingDialog;
    private ImageView placeholderView;
    /**
     * Always page 0 with up to 200 plans; nothing changes these, and load-more is disabled.
     */
    private int pageIndex = 0;
    private int pageSize = 200;
    /**
     * Starts as AppConstants.idCard and is cut to 15 characters when an 18-character query returns
     * nothing; the cut value is then also what checkReusablePlan sends.
     */
    private String idCard = "";
    /**
     * Shared by newInstance, so every caller gets the same fragment object.
     */
    public static FaceVerifyFragment instance = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every view creation, so a recreated view starts again from the full
        // AppConstants.idCard.
        idCard = AppConstants.idCard;
        View root = inflater.inflate(R.layout.fragment_plan_list, container, false);
        recyclerView = root.findViewById(R.id.plans_1);
        placeholderView = root.findViewById(R.id.noda_1);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    private void setupView() {
        plans = new ArrayList<>();
        setupRecycler();
        loadPlans();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        adapter = new PlanAdapter(getActivity(), plans);
        recyclerView.setAdapter(adapter);

        adapter.setOnPlanClickListener(new PlanAdapter.PlanClickListener() {
            @Override
            public void onPlanClick(PlansPageDTO.ContentBean plan) {
                // The analytics event fires on every tap, before the already-verified check.
                MobclickAgent.onEvent(getActivity(), "dyzgrz_identify_tap");
                // Plans whose idStatus is "1" only show a snackbar; no request is sent.
                if (TextUtils.equals(plan.getIdStatus(), "1")) {
                    showSnackbar("已认证，无需再次认证");
                    return;
                }
                // Any other plan goes to the reuse check, which decides between automatic
                // verification and a new face scan.
                checkReusablePlan(plan.getIdPlanId(), plan.getName(), plan.getYwcode());
            }
        });

        adapter.setItemCallback(new PlanAdapter.PlanItemCallback() {
        });
    }

    public static FaceVerifyFragment newInstance(int position) {
        // The position argument is stored only on the first call; later calls return the existing
        // fragment with its first position.
        if (instance == null) {
            instance = new FaceVerifyFragment();

            // add arg
            Bundle args = new Bundle();
            args.putInt("position", position);
            instance.setArguments(args);
        }
        return instance;
    }

    private void initCertify(Gson jsonUtils) {
        // 标志初始化时，用户已经同意授权
        MPVerifyService.markUserAgreedPrivacyPolicy(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("idcard", AppConstants.idCard);//证件号
        // The name value is whatever checkReusablePlan stored in AppConstants.sessionId, that is,
        // the tapped plan's name.
        params.put("name", AppConstants.sessionId);//姓名
        String paramJson = jsonUtils.toJson(params);
        String encryptString;
        try {
            // Encryption or request-building failure lands in the outer catch and is only printed.
            encryptString = AESUtils.encryptECB(paramJson, AppConstants.deviceId);
            PostStringBuilder requestBuilder = ApiRequestFactory.getInstance().initializeFace(encryptString);
            requestBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
            requestBuilder.build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, Response response, int id) {
                    // Network or server errors are turned into text by ErrorMessageMapper and
                    // shown as a snackbar.
                    String message = ErrorMessageMapper.getErrorMessage(e, response);
                    showSnackbar(message);
                }

                @Override
                public void onResponse(String s, int i) {
                    try {
                        // An empty body is ignored, and a body that fails to decrypt or parse is
                        // only printed, so in both cases the face scan never starts.
                        if (!CommonUtils.isEmpty(s)) {
                            String responseString = AESUtils.decryptECB(s, AppConstants.deviceId);
                            Logger.d("人脸识别成功，解密后：%s", responseString);

                            InitializeResult result = jsonUtils.fromJson(responseString, InitializeResult.class);
                            if (result != null) {
                                String certifyId = result.getCertifyId();
                                String certifyUrl = result.getCertifyUrl();
                                // The certifyId from the decrypted InitializeResult is what both
                                // the SDK and the later result query need.
                                startFaceVerify(certifyId, certifyUrl, AppConstants.idCard);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the face SDK with the certifyId and maps its resultStatus: 9000 or 9001 go on to
     * submitCertifyResult, 6001 shows nothing, and every other code shows a dialog with a message
     * chosen below.
     */
    private void startFaceVerify(final String certifyId, String certifyUrl, String idCard) {
        Map<String, Object> params = new HashMap<>();
        // 必填参数,传入初始化时服务端获取的 certifyId
        params.put("certifyId", certifyId);
        // 非必填参数
        params.put("bizCode", "FACE_SDK");
        ServiceFactory.create(getActivity())
                .build()
                .startService(params, true, new ICallback() {
                    @Override
                    public void onResponse(Map<String, String> responseMap) {
                        String resultStatus = responseMap.get("resultStatus");
                        // Default text for any code not matched below; for example an unknown
                        // status shows this, while 6002 and 4000 replace it.
                        String memo = "刷脸认证未通过";
                        if ("9000".equals(resultStatus) || "9001".equals(resultStatus)) {
                            submitCertifyResult(certifyId);
                            return;
                        } else if ("6002".equals(resultStatus)) {
                            memo = "网络异常";
                        } else if ("4000".equals(resultStatus)) {
                            memo = "系统异常";
                        }

                        // 6001 时不弹提示
                        if (!"6001".equals(resultStatus)) {
                            final ConfirmDialog dialog = new ConfirmDialog(getActivity());
                            dialog.setMessageText(memo);
                            dialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * Asks the server for the verdict on certifyId and routes to the result or error screen.
     */
    private void submitCertifyResult(final String certifyId) {
        // A failure to show the dialog is only printed, so the query still goes out.
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // input params
        JSONObject params = new JSONObject();
        params.put("idcard", AppConstants.idCard);
        params.put("name", AppConstants.sessionId);
        // planId comes from AppConstants.token, which checkReusablePlan set to the tapped plan's
        // idPlanId.
        params.put("planId", AppConstants.token);
        params.put("certifyId", certifyId);
        String paramJson = params.toJSONString();
        try {
            String encryptedData = AESUtils.encryptECB(paramJson, AppConstants.deviceId);

            com.zhy.http.okhttp.request.RequestCall okHttpRequest = ApiRequestFactory.getInstance().queryFaceResult(encryptedData).build();
            // Read timeout of 25,000 ms (25 s) for this query only.
            okHttpRequest.readTimeOut(25000L);

            okHttpRequest.execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, Response response, int id) {
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                    // The mapped error is shown as a snackbar and the user stays on the list.
                    String message = ErrorMessageMapper.getErrorMessage(e, response);
                    showSnackbar(message);
                }

                @Override
                public void onResponse(String response, int id) {

                    // 将加密数据转成明文
                    String responseString = null;
                    try {
                        responseString = AESUtils.decryptECB(response, AppConstants.deviceId);
                        Gson jsonUtils = new Gson();
                        ResponseDTO responseDTO = jsonUtils.fromJson(responseString, ResponseDTO.class);

                        String result = responseDTO.getResult();
                        String verifyId = responseDTO.getVerifyId();
                        // Only result "1" counts as success: the verifyId is handed to
                        // NewResultActivity and the host activity is finished. A null result
                        // throws NullPointerException, which the catch turns into the error page.
                        if (result.equals("1")) {//认证成功
                            Intent intent = new Intent(getActivity(), NewResultActivity.class);
                            intent.putExtra("verifyId", verifyId);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            // Any other result, and any decrypt or parse failure, opens the same
                            // error page, which also dismisses the dialog.
                            openErrorPage("服务器异常，请稍后再试");
                        }
                    } catch (Exception e) {
                        openErrorPage("服务器异常，请稍后再试");
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the plan list for idCard with status AppConstants.statusOk and fills the adapter; an
     * empty result with an 18-character id triggers one retry with the 15-character form.
     */
    public void loadPlans() {
        // A new dialog is created on every call, including the retry, and shown only if it is not
        // already showing.
        loadingDialog = LoadingDialogManager.getInstance().createDialog(getActivity());
        if(!loadingDialog.isShowing())
            loadingDialog.show();
        Gson jsonUtils = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("idcard", idCard);//证件号
        params.put("status", AppConstants.statusOk);
        String paramJson = jsonUtils.toJson(params);
        String encryptDataWithoutSign;
        try {
            encryptDataWithoutSign = AESUtils.encryptECB(paramJson, AppConstants.deviceId);

            PostStringBuilder requestBuilder = ApiRequestFactory.getInstance().getPlanList(encryptDataWithoutSign, pageIndex, pageSize);
            requestBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
            requestBuilder.build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, Response response, int id) {
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                    Logger.e("获取认证计划失败：" + e.getMessage());
                    // The mapped message is not used; the error page gets a fixed text.
                    ErrorMessageMapper.getErrorMessage(e, response);
                    openErrorPage("获取认证计划失败，请检查您的网络，或稍后再试");
                }

                @Override
                public void onResponse(String response, int id) {
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                    Logger.i("获取认证计划成功：" + response);
                    // The placeholder is hidden first and shown again only when no plans are
                    // found.
                    placeholderView.setVisibility(View.GONE);

                    Gson jsonUtils = new Gson();
                    try {
                        String responseString = AESUtils.decryptECB(response, AppConstants.deviceId);

                        PlansPageDTO pageDTO = jsonUtils.fromJson(responseString, PlansPageDTO.class);
                        //结果为空时，将18位身份证号转为15位后再次查询
                        if (pageDTO.getContent().size() == 0) {
                            // Example: an 18-character id with no plans becomes 15 characters and
                            // loadPlans runs again; that call sees length 15, so a second empty
                            // result reaches the else branch and the retry cannot repeat.
                            if (idCard.length() == 18) {
                                idCard = CommonUtils.maskIdCard(idCard);
                                //再次查询
                                loadPlans();
                            } else {
                                // No plans at all: show the placeholder, tell the host through
                                // gotoNoPlan, and empty the list. The cast requires an
                                // IdsYwListActivity host; otherwise the ClassCastException ends in
                                // the toast below.
                                placeholderView.setVisibility(View.VISIBLE);
                                ((IdsYwListActivity) getActivity()).gotoNoPlan();
                                if (plans.size() != 0) {
                                    plans.clear();
                                }
                                adapter.notifyDataSetChanged();
                                return;
                            }

                        } else {
                            // New content replaces the old list instead of being appended.
                            if (plans.size() != 0) {
                                plans.clear();
                            }

                            LogUtils.warnInfo("size", "size==" + pageDTO.getContent().size());
                            plans.addAll(pageDTO.getContent());
                            adapter.notifyDataSetChanged();

                            // The host is given the first plan's name; the cast needs an
                            // IdsYwListActivity host.
                            if(plans!=null&&plans.size()>0){
                                String name = plans.get(0).getName();
                                ((IdsYwListActivity) getActivity()).setName(name);
                            }
                        }
                    } catch (Exception e) {
                        // Decrypt, parse, null content or cast failures end here, and the toast is
                        // skipped if the fragment is already detached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "获取认证计划失败，请检查您的网络，或稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });

        } catch (Exception ex) {
            // Unlike the callbacks, a failure while encrypting or building the request propagates
            // to the caller as a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Asks the server, for plan idPlanId, whether an earlier verification record can be reused for
     * this person. A reusable record reloads this list and the host's fragment at index 1 and
     * shows a notice; otherwise the plan is stored in AppConstants and initCertify starts a new
     * face scan.
     */
    private void checkReusablePlan(final String idPlanId, final String name, final String ywCode) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // idCard is the fragment's field, so after a 15-character retry the shortened id is sent.
        PersonPlanReuseReq personPlanReuseReq = new PersonPlanReuseReq(idCard, name);
        String jsonString = new Gson().toJson(personPlanReuseReq);
        try {
            String encryptedData = AESUtils.encryptECB(jsonString, AppConstants.deviceId);
            PostStringBuilder requestCall = ApiRequestFactory.getInstance().postCheck(idPlanId, encryptedData);
            requestCall.mediaType(MediaType.parse("application/json; charset=utf-8"));
            requestCall.build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, Response response, int id) {
                    Logger.e("检查认证计划是否可复用失败：" + e.getMessage());
                    String message = ErrorMessageMapper.getErrorMessage(e, response);
                    try {
                        // If the exception message is JSON with a message field, that text
                        // replaces the mapped one; any parse failure keeps the mapped text.
                        IDSErrorDTO ids = new Gson().fromJson(e.getMessage(), IDSErrorDTO.class);
                        message = ids.getMessage();
                    } catch (Exception exception) {
                    }
                    // openErrorPage also dismisses the dialog shown at the start.
                    openErrorPage(message);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                    // Stops once the fragment is detached, since every branch below needs the host
                    // activity.
                    if (getActivity() == null) {
                        return;
                    }
                    Logger.i("检查认证计划是否可复用成功：" + response);

                    String responseString = AESUtils.decryptECB(response, AppConstants.deviceId);
                    Gson jsonUtils = new Gson();
                    RecordQueryRsp recordQueryRsp = jsonUtils.fromJson(responseString, RecordQueryRsp.class);
                    // A null parse result opens the error page.
                    if (recordQueryRsp == null) {
                        openErrorPage("服务器异常，请稍后再试");
                        return;
                    }
                    // When recordReuse is "1", both this list and the host's fragment at index 1
                    // are reloaded, and the dialog says the plan was verified automatically. The
                    // cast needs fragment 1 to be an IdPlanFragment.
                    if (recordQueryRsp.getRecordReuse() != null && recordQueryRsp.getRecordReuse().equals("1")) {
                        // 调用接口，获取认证列表
                        loadPlans();
                        ((IdPlanFragment) ((IdsYwListActivity) getActivity()).getFragment(1)).reload();

                        //弹出提示框
                        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
                        dialog.setMessageText("在当前计划认证期内您有可复用的认证记录，系统已为您自动认证");
                        dialog.setPositiveAction("确定", new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        // These static fields must be set before initCertify, which sends
                        // sessionId as name; submitCertifyResult later sends token as planId.
                        AppConstants.sessionId = name;
                        AppConstants.token = idPlanId;
                        AppConstants.ywType = ywCode;
                        AppConstants.userId = "01";

                        initCertify(jsonUtils);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSnackbar(String message) {
        // Does nothing once detached, because the anchor view and the colour come from the host
        // activity and resources.
        if (getActivity() == null) {
            return;
        }
        TSnackbar snackbar = TSnackbar.s(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), message, 0, 0);
        snackbar.w(getResources().getColor(R.color.red_300));
        snackbar.y(14);
        snackbar.v(14);
        snackbar.C();
    }

    /**
     * Dismisses rather than hides the dialog, then opens NewErrorActivity with errorMsg only while
     * attached; the list screen itself stays open.
     */
    private void openErrorPage(String errorMsg){
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if(getActivity()!=null) {
            Intent intent = new Intent(getActivity(), NewErrorActivity.class);
            intent.putExtra("errorMsg", errorMsg);
            startActivity(intent);
        }
    }
}
