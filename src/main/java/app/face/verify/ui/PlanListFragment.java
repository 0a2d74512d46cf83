/*
 * Shows the person's verification plans read-only. onViewCreated creates the loading dialog once,
 * sets up the list and calls loadPlans, which posts the AES-encrypted id with
 * AppConstants.sceneType and fills the adapter from the decrypted page. Taps react only on plans
 * already verified. An empty result with an 18-character id is retried once with the 15-character
 * form, and failures open NewErrorActivity or show a toast.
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

import com.neusoft.current.bean.PlansPageDTO;
import com.neusoft.current.ui.activity.ids.IdsYwListActivity;
import com.neusoft.current.ui.activity.reco.NewErrorActivity;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.orhanobut.logger.Logger;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trycatch.mysnackbar.TSnackbar;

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

public class PlanListFragment extends Fragment {

    private SuperRecyclerView recyclerView;
    private PlanAdapter adapter;
    /**
     * Shared with the adapter; it is refilled in place and then notifyDataSetChanged is called.
     */
    private List<PlansPageDTO.ContentBean> plans;
    private Dialog loadingDialog;
    private ImageView placeholderView;
    /**
     * Fixed at page 0 with up to 200 plans; load-more is disabled, so no further page is
     * requested.
     */
    private int pageIndex = 0;
    private int pageSize = 200;
    /**
     * Copied from AppConstants.idCard in onCreateView and possibly cut to 15 characters by
     * loadPlans; the cut value is kept for later calls.
     */
    private String idCard = "";

    /**
     * newInstance returns this same object to every caller.
     */
    public static PlanListFragment instance = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        idCard = AppConstants.idCard;
        View root = inflater.inflate(R.layout.fragment_plan_list, container, false);
        recyclerView = root.findViewById(R.id.plans_1);
        placeholderView = root.findViewById(R.id.noda_1);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        // Created once here before loadPlans, so later loadPlans calls, including the retry, reuse
        // and show the same dialog.
        loadingDialog = LoadingDialogManager.getInstance().createDialog(getActivity());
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
                // Only verified plans react, with a snackbar; taps on other plans do nothing here.
                if (TextUtils.equals(plan.getIdStatus(), "1")) {
                    showSnackbar("已认证，无需再次认证");
                }
            }
        });

        adapter.setItemCallback(new PlanAdapter.PlanItemCallback() {
        });
    }

    public static PlanListFragment newInstance(int position) {
        // position is stored only on the first call; later calls return the existing fragment
        // unchanged.
        if (instance == null) {
            instance = new PlanListFragment();

            // add arg
            Bundle args = new Bundle();
            args.putInt("position", position);
            instance.setArguments(args);
        }
        return instance;
    }

    private void openErrorPage(String errorMsg) {
        // Dismisses the dialog, then opens NewErrorActivity with errorMsg only if the fragment is
        // attached; the list stays open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), NewErrorActivity.class);
            intent.putExtra("errorMsg", errorMsg);
            startActivity(intent);
        }
    }

    private void showSnackbar(String message) {
        // Nothing is shown once detached, because the anchor view comes from the host activity.
        if (getActivity() != null) {
            TSnackbar snackbar = TSnackbar.s(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), message, 0, 0);
            snackbar.w(getResources().getColor(R.color.red_300));
            snackbar.y(14);
            snackbar.v(14);
            snackbar.C();
        }
    }

    /**
     * Posts the encrypted idcard, with sceneType as status, for page 0, then replaces the list
     * with the decrypted plans.
     */
    public void loadPlans() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Gson jsonUtils = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("idcard", idCard);//证件号
        params.put("status", AppConstants.sceneType);

        String paramJson = jsonUtils.toJson(params);
        String encryptDataWithoutSign;
        try {
            encryptDataWithoutSign = AESUtils.encryptECB(paramJson, AppConstants.deviceId);

            PostStringBuilder requestBuilder = ApiRequestFactory.getInstance().getPlanList(encryptDataWithoutSign, pageIndex, pageSize);
            requestBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
            requestBuilder.build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, Response response, int id) {
                    Logger.e("获取认证计划失败：" + e.getMessage());
                    // The mapped message is unused; the error page shows a fixed text and
                    // dismisses the dialog.
                    ErrorMessageMapper.getErrorMessage(e, response);
                    openErrorPage("获取认证计划失败，请检查您的网络，或稍后再试");
                }

                @Override
                public void onResponse(String response, int id) {
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                    // The placeholder is hidden on every response and shown again only for a final
                    // empty result.
                    placeholderView.setVisibility(View.GONE);
                    Logger.i("获取认证计划成功：" + response);

                    Gson jsonUtils = new Gson();
                    try {
                        String responseString = AESUtils.decryptECB(response, AppConstants.deviceId);
                        PlansPageDTO pageDTO = jsonUtils.fromJson(responseString, PlansPageDTO.class);
                        //结果为空时，将18位身份证号转为15位后再次查询
                        if (pageDTO.getContent().size() < 1) {
                            // Example: an 18-character id with no plans becomes 15 characters and
                            // is queried again; a second empty result reaches the else branch, so
                            // at most one retry happens.
                            if (idCard.length() == 18) {
                                idCard = CommonUtils.maskIdCard(idCard);
                                //再次查询
                                loadPlans();
                            } else {
                                // Only the placeholder is shown: unlike FaceVerifyFragment, the
                                // old list is not cleared and the host is not told.
                                placeholderView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (plans.size() != 0) {
                                plans.clear();
                            }
                            plans.addAll(pageDTO.getContent());
                            adapter.notifyDataSetChanged();

                            // The host is given the first plan's name; the cast needs an
                            // IdsYwListActivity host.
                            if (plans != null && plans.size() > 0) {
                                String name = plans.get(0).getName();
                                ((IdsYwListActivity) getActivity()).setName(name);
                            }
                        }
                    } catch (Exception e) {
                        // Decrypt, parse, null content or cast failures land here, and the toast
                        // is skipped once the fragment is detached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "获取认证计划失败，请检查您的网络，或稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        } catch (Exception ex) {
            // Encryption or request-building failure is only printed, so no callback runs.
            ex.printStackTrace();
        }
    }
}
