/*
 * Collects a name, an address and a choice from a spinner, then returns them to the caller with
 * result code 1 and closes. The spinner is filled from SqlCore.transCode2("AKA004"), keeping only
 * entries whose code contains "KB_". A label-to-code map is built alongside so the chosen label
 * can be turned back into its code on submit. No injection or presenter is used.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.inputbox.InputSpinner;
import com.neusoft.ui.titlebar.TitleBarNormal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FwzyDdydSearchActivity extends BaseActivity{

    @BindView(R.id.title)
    TitleBarNormal mTitle;

    @BindView(R.id.name)
    InputBox mInputName;

    @BindView(R.id.address)
    InputBox mInputAddress;

    @BindView(R.id.jbjb)
    InputSpinner mInputJbjb;

    private String queryName;
    private String queryAddress;
    private String queryJbjb;
    /**
     * Maps each shown label to its code. If two entries share a label, the later code replaces the
     * earlier one, while the spinner lists the label twice.
     */
    private HashMap<String, String> jbjbCodes = new HashMap<>();
    private SqlCore sqlCore;

    /**
     * Left empty because this screen needs no injected dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_fwzy_ddyd_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("请输入查询条件");
        mInputName.setText("机构名称");
        mInputAddress.setText("地址　　");
        mInputJbjb.setText("经办机构");

        mTitle.setOnTitleBarClickListener(view -> onTitleBarBack(view));

        sqlCore = new SqlCore(this);
        List<AA10Bean> list = sqlCore.transCode2("AKA004");
        ArrayList<String> items = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            String name = list.get(i).getAaa103();
            String code = list.get(i).getAaa102();
            // The test is contains, not a prefix match, and entries with a null code are skipped.
            if(code != null && code.contains("KB_")){
                items.add(name);
                jbjbCodes.put(name, code);
            }
        }
        mInputJbjb.setItems(this, items);
    }

    private void onTitleBarBack(View view) {
        this.finish();
    }

    @OnClick(R.id.btn_query)
    public void query(){
        // For example, an entered name " ab " becomes "AB", and an address " Ab " becomes "ab".
        queryName = mInputName.getText().trim().toUpperCase();
        queryAddress = mInputAddress.getText().trim().toLowerCase();
        String jbjbCode = "";
        // The spinner is read only when at least one code was loaded. Otherwise the code sent back
        // stays empty.
        if(jbjbCodes != null && jbjbCodes.size() > 0){
            queryJbjb = mInputJbjb.getSelectedItem().toString();
            // The map returns null for a label it does not hold, and that null is sent back as an
            // empty string below.
            jbjbCode = jbjbCodes.get(queryJbjb);
        }
        // The intent that started this screen is reused as the result data.
        Intent data = getIntent();
        data.putExtra("name", queryName);
        data.putExtra("address", queryAddress);
        data.putExtra("mmjbjb", jbjbCode != null ? jbjbCode : "");

        // Result code 1 is the value FwzyDdydActivity checks before it applies the search.
        setResult(1, data);
        finish();
    }
}
