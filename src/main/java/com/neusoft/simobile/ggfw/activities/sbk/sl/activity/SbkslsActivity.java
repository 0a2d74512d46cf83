/*
 * Entry screen of the online card application, showing the sbk_sl_1_1 layout. Its query button
 * opens SbkjdActivity and closes this screen. The other button is hidden as soon as the screen is
 * created, so only the query path can be reached. Resume and pause are reported to both analytics
 * services.
 */
package com.neusoft.simobile.ggfw.activities.sbk.sl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.activities.sbk.SbkjdActivity;
import com.neusoft.simobile.ggfw.qhd.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 社保卡网上申领
 */

public class SbkslsActivity extends NmFragmentActivity {
    private Button dlbtn;
    private Button querybtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildChildView(R.layout.sbk_sl_1_1);
        setHeadText("社保卡网上申领");

        dlbtn = (Button) findViewById(R.id.button2);
        querybtn = (Button) findViewById(R.id.button3); // 申领进度查询

        // Hidden immediately, so its click listener below is never reached.
        dlbtn.setVisibility(View.GONE);

        dlbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "该功能暂未开发",
                        Toast.LENGTH_LONG).show();
            }
        });

        querybtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        SbkjdActivity.class);
                startActivity(i);
                // Finishing here removes this screen from the back stack, so back from the
                // progress page does not return to it.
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
