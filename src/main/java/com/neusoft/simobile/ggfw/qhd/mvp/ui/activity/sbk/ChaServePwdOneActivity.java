/*
 * First step of changing the service password: the user types the current password on a twelve-key
 * on-screen keypad, and the finished entry goes as the "oldPwd" extra to ChaServePwdTwoActivity,
 * started for a result with request code 0. When that chain later reports RESULT_OK, this screen
 * closes too, so the whole flow unwinds back to where it began. initData sets the titles, the
 * keypad labels and the listeners, and it depends on the view fields already being bound.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.neusoft.ui.widget.Keyboard;
import com.neusoft.ui.widget.PayEditText;
import com.umeng.analytics.MobclickAgent;

/**
 * 功能描述：服务密码
 */
public class ChaServePwdOneActivity extends BaseActivity {
    /**
     * Twelve labels indexed by keypad position, so position 10 carries "0" and positions 9 and 11
     * show no digit; the click handler below relies on this order.
     */
    private static final String[] keyLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    @BindView(R.id.title)
    TitleBarNormal mTitle;
    @BindView(R.id.PayEditText_pay)
    PayEditText payEditText;
    @BindView(R.id.Keyboard_pay)
    Keyboard keyboard;
    @BindView(R.id.xgmm)
    TextView mXgmm;
    @BindView(R.id.a)
    TextView mA;


    private void bindListeners() {

        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onClickKey(int position, String value) {
                // position 9 is the empty key, position 11 the delete key
                if (position < 11 && position != 9) {
                    // Example: a tap on position 10 passes the position < 11 test and appends its
                    // label "0"; positions 0 to 8 append "1" to "9".
                    payEditText.add(value);
                } else if (position == 11) {
                    payEditText.delete();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String paystring) {
                Intent intent = new Intent(ChaServePwdOneActivity.this,ChaServePwdTwoActivity.class);
                intent.putExtra("oldPwd",paystring);
                // Request code 0 is the value onActivityResult checks before closing this screen.
                startActivityForResult(intent,0);
            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(this, "card_passwordchange_tap");
        mTitle.setTitleName("修改服务密码");
        mXgmm.setText("修改密码");
        mA.setText("输入当前服务密码，以验证身份");
        mTitle.setOnTitleBarClickListener(view -> onTitleBack(view));
        setupKeyboard();
        bindListeners();
    }

    private void onTitleBack(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_cha_serve_pwd;
    }


    private void setupKeyboard() {
        keyboard.setKeyboardKeys(keyLabels);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent2) {
        super.onActivityResult(requestCode, resultCode, intent2);
        // Only a successful result from the next step closes this screen; backing out of that step
        // returns here with another result code, so the user can try again.
        if(requestCode==0&&resultCode== Activity.RESULT_OK){
            finish();
        }
    }

}
