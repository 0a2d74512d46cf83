/*
 * Intermediate screen of the card application flow that shows a fixed layout and forwards the
 * caller's name and idCard extras. Its button opens SbkslfirstActivity with isFirstInputInfo false
 * and then closes this screen. Resume and pause are reported to two analytics services.
 */
package com.neusoft.simobile.ggfw.activities.sbk.sl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.qhd.R;
import com.umeng.analytics.MobclickAgent;

public class SbkslfActivity extends NmFragmentActivity {
    private Button perfectButton;

    private String name;
    private String idCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局
        buildChildView(R.layout.sbk_sl_1_2);
        // 标题设置
        setHeadText("社保卡网上申领");

        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");

        perfectButton = (Button) findViewById(R.id.button3);
        perfectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries the same extras onward with isFirstInputInfo false; finish() removes
                // this screen, so Back from the next screen skips it.
                Intent i = new Intent(getApplicationContext(), SbkslfirstActivity.class);
                i.putExtra("isFirstInputInfo", false);
                i.putExtra("name", name);
                i.putExtra("idCard", idCard);
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }
    
}
