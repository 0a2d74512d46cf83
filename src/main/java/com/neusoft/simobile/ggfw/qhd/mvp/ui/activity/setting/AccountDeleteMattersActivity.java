/*
 * Shows a static list of account-deletion items that the caller passes in as a JSON string.
 * initData parses the "data" extra with Gson into DeleteMatterBean objects and gives them to a
 * DeleteMatterAdapter on a SuperRecyclerView, with refresh and load-more turned off. A click on
 * the title bar closes the screen.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.DeleteMatterBean;
import com.neusoft.simobile.ggfw.qhd.view.adapter.delete.DeleteMatterAdapter;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import com.google.gson.Gson;

import java.util.List;

public class AccountDeleteMattersActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.activity_account_delete_matters_sv)
    SuperRecyclerView mSv;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_account_delete_matters;
    }

    /**
     * Left empty because this screen has no injected members, so no component is built.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setTitleName("温馨提示");
        mTitle.setOnTitleBarClickListener(this::finishOnBack);

        Intent intent = getIntent();
        // If the extra is absent, Gson returns null for a null string, and the adapter then
        // receives a null list.
        String data = intent.getStringExtra("data");
        Gson mGson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose, so Gson builds DeleteMatterBean objects rather than maps.
        List<DeleteMatterBean> deleteMatterBeanList = mGson.fromJson(data, new com.google.gson.reflect.TypeToken<List<DeleteMatterBean>>() {
        }.getType());
        DeleteMatterAdapter mAdapter = new DeleteMatterAdapter(this, deleteMatterBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mSv.setLayoutManager(layoutManager);
        // Paging gestures are off because the whole list arrives at once in the intent.
        mSv.setRefreshEnabled(false);
        mSv.setLoadMoreEnabled(false);
        mSv.setAdapter(mAdapter);

    }

    private void finishOnBack(View view) {
        finish();
    }
}
