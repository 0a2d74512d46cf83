/*
 * Shows four benefit-qualification categories and, on a tap, opens YldyzgrzActivity with that
 * category's label as the "title" extra; the back icon closes the screen.
 */
package com.neusoft.aeyesdk4rsb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.neusoft.aeyesdk4rsb.R;

public class DyzgrzActivity extends AeyeBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyzgrz_hy);

        initViews();
    }

    /**
     * 找到所有View
     */
    private void initViews() {
        ImageView backButton  = (ImageView) findViewById(R.id.back);
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        RelativeLayout jgyl = findViewById(R.id.jgyl);
        RelativeLayout qyyl = findViewById(R.id.qyyl);
        RelativeLayout cxyl = findViewById(R.id.cxyl);
        RelativeLayout gs = findViewById(R.id.gs);

        // This activity is the single listener for all four rows, and onClick tells them apart by
        // view id.
        jgyl.setOnClickListener(this);
        qyyl.setOnClickListener(this);
        cxyl.setOnClickListener(this);
        gs.setOnClickListener(this);

        titleText.setText("待遇资格认证");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stays null if the clicked id matches none of the four rows; the next screen still opens,
        // with a null title.
        String title = null;
        if(id == R.id.jgyl){
            title = "机关养老待遇资格认证";
        }else if(id == R.id.qyyl){
            title = "企业养老待遇资格认证";
        }else if(id == R.id.cxyl){
            title = "城乡养老待遇资格认证";
        }else if(id == R.id.gs){
            title = "工伤待遇资格认证";
        }
        Intent intent = new Intent(DyzgrzActivity.this, YldyzgrzActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
