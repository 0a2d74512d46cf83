/*
 * Shows the list of verification plans for an ID number in a RecyclerView and reports load
 * failures. Once the view exists, onViewCreated runs initData, which creates the plans list, hands
 * it to PlanAdapter and calls loadPlans. loadPlans posts an encrypted JSON request, and its
 * callback decrypts the reply, refills that same list and notifies the adapter. idCard is copied
 * from AppConstants.idCard in onCreateView and can be replaced while loading, and reload repeats
 * the request with whatever value idCard then holds.
 */
package app.face.verify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.neusoft.current.bean.PlansPageDTO;
import com.neusoft.current.ui.activity.ids.IdsYwListActivity;
import com.neusoft.current.ui.activity.reco.NewErrorActivity;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.orhanobut.logger.Logger;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trycatch.mysnackbar.TSnackbar;

import com.google.gson.Gson;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import app.api.ApiRequestFactory;
import app.api.ErrorMessageMapper;
import app.common.util.CommonUtils;
import app.constant.AppConstants;
import app.plan.adapter.PlanAdapter;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdPlanFragment extends Fragment {

    private List<PlansPageDTO.ContentBean> plans;
    private ImageView emptyImage;
    private PlanAdapter planAdapter;
    private SuperRecyclerView recyclerView;

    /**
     * Page and size stay fixed, and initView disables refresh and load-more, so only this single
     * page of up to 200 plans is ever requested.
     */
    private int page = 0; //页码
    private int pageSize =200; //每页数目


    /**
     * Shared by newInstance: the first call creates the fragment, and later calls return that same
     * object with its first arguments, ignoring their viewId.
     */
    public static IdPlanFragment instance;
    private String idCard = "";

    /**
     * Order matters: plans must exist before initView hands it to the adapter, and the adapter
     * must exist before the loadPlans callback notifies it.
     */
    private void initData() {
        plans = new ArrayList<>();

        initView();

        loadPlans();
    }

    private void initView() {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layout);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        planAdapter = new PlanAdapter(getActivity(), plans);
        recyclerView.setAdapter(planAdapter);

        planAdapter.setOnPlanClickListener(new PlanAdapter.PlanClickListener() {
            @Override
            public void onPlanClick(PlansPageDTO.ContentBean bean) {
                // Only a plan whose idStatus is exactly "1" reacts, with a snackbar saying it is
                // already verified; taps on any other plan do nothing here.
                if(TextUtils.equals(bean.getIdStatus(),"1")){
                    showSnackbar("已认证，无需再次认证");
                }
            }
        });

        planAdapter.setItemCallback(new PlanAdapter.PlanItemCallback() {
        });
    }

    public static IdPlanFragment newInstance(int viewId) {
        if (instance == null) {
            instance = new IdPlanFragment();
            Bundle b = new Bundle();
            b.putInt("position", viewId);
            instance.setArguments(b);
        }
        return instance;
    }

    private void openErrorActivity(String errorMsg) {
        // The network callback can arrive after the fragment has left its activity, so no Intent
        // is built without one.
        if (getActivity() != null) {
            Intent error = new Intent(getActivity(), NewErrorActivity.class);
            error.putExtra("errorMsg", errorMsg);
            startActivity(error);
        }
    }

    private void showSnackbar(String msg) {
        View view = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        TSnackbar snackbar = TSnackbar.s(view, msg, 0, 0);
        snackbar.w(getResources().getColor(R.color.red_300));
        snackbar.y(14);
        snackbar.v(14);
        snackbar.C();
    }


    /**
     * The body is the map {idcard, status} serialised by Gson, then encrypted with
     * AESUtils.encryptECB keyed by AppConstants.deviceId, and the reply is decrypted with the same
     * key. An exception while encrypting or building the call is only printed, so no callback runs
     * and the list stays as it was.
     */
    public void loadPlans() {
        Gson jsonUtils = new Gson();
        Map<String, String> planRequest = new HashMap<>();
        planRequest.put("idcard", idCard);
        planRequest.put("status", AppConstants.eventType);
        String planRequestJson = jsonUtils.toJson(planRequest);

        try {
            planRequestJson = AESUtils.encryptECB(planRequestJson, AppConstants.deviceId);

            PostStringBuilder requestCall = ApiRequestFactory.getInstance().getPlanList(planRequestJson, page, pageSize);
            requestCall.mediaType(MediaType.parse("application/json; charset=utf-8"));
            requestCall.build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, Response response, int id) {
                    Logger.e("获取认证计划失败：" + e.getMessage());
                    ErrorMessageMapper.getErrorMessage(e, response);
                    openErrorActivity("获取认证计划失败，请检查您的网络，或稍后再试");
                }

                @Override
                public void onResponse(String s, int i) {
                    emptyImage.setVisibility(View.GONE);

                    Logger.i("获取认证计划成功：" + s);
                    Gson jsonUtils = new Gson();
                    try {
                        String content = AESUtils.decryptECB(s, AppConstants.deviceId);
                        PlansPageDTO plansPageDTO = jsonUtils.fromJson(content, PlansPageDTO.class);

                        // On an empty result, an idCard that is not 18 characters long clears the
                        // list and shows the empty image. An 18-character idCard is replaced by
                        // CommonUtils.maskIdCard(idCard) and the request is sent again with that
                        // value, which also stays in idCard for later reloads.
                        if (plansPageDTO.getContent().size() < 1) {
                            if (idCard.length() != 18) {
                                if (plans.size() != 0) {
                                    plans.clear();
                                }
                                planAdapter.notifyDataSetChanged();

                                emptyImage.setVisibility(View.VISIBLE);
                            } else {

                                idCard = CommonUtils.maskIdCard(idCard);
                                loadPlans();
                            }
                        } else {

                            // The list is cleared and refilled in place, not reassigned, because
                            // PlanAdapter was constructed with this object.
                            if (plans.size() != 0) {
                                plans.clear();
                            }
                            plans.addAll(plansPageDTO.getContent());
                            planAdapter.notifyDataSetChanged();

                            // The first plan's name goes to the host activity after the list is
                            // already updated. If the host is not an IdsYwListActivity, the cast
                            // throws and the catch below shows the toast.
                            if (plans != null && plans.size() > 0) {
                                String name=plans.get(0).getName();
                               IdsYwListActivity idsYwListActivity= (IdsYwListActivity) getActivity();
                               idsYwListActivity.setName(name);
                            }
                        }
                    } catch (Exception e) {
                        // Decryption, parsing or a null content list all end here with a short
                        // toast rather than the error screen that onError opens.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "获取认证计划失败，请检查您的网络，或稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this object across configuration changes, but the view is still rebuilt, and
        // onCreateView and initData then reset idCard and the plans list.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        idCard = AppConstants.idCard;
        View view = inflater.inflate(R.layout.fragment_plan_list, container, false);

        recyclerView = view.findViewById(R.id.plans_1);
        emptyImage = view.findViewById(R.id.noda_1);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
    }

    /**
     * Uses the current idCard, which after an empty 18-character lookup is the masked value rather
     * than AppConstants.idCard.
     */
    public void reload() {
        loadPlans();
    }
}
