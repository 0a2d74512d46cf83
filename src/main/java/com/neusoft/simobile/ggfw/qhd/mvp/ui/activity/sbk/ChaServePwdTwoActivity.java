/*
 * Middle step of changing the service password: the user types the new password. That entry and
 * the "oldPwd" extra received from ChaServePwdOneActivity go to ChaServePwdSevenActivity for
 * confirmation, started with request code 0. A RESULT_OK from that screen is passed back with a
 * "result" extra, and this screen finishes so the first step can close too.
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

/**
 * 功能描述：服务密码
 */
public class ChaServePwdTwoActivity extends BaseActivity {
    /**
     * Labels by keypad position: position 10 is "0", and positions 9 and 11 are blank.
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
                    // Digit keys at positions 0 to 8 and 10 append; position 9 does nothing.
                    payEditText.add(value);
                } else if (position == 11) {
                    payEditText.delete();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(final String s) {
                // The old password is not checked here, only relayed together with the new entry.
                Intent intent1 = getIntent();
                String oldPwd = intent1.getStringExtra("oldPwd");
                Intent intent = new Intent(ChaServePwdTwoActivity.this, ChaServePwdSevenActivity.class);
                intent.putExtra("oldPwd", oldPwd);
                intent.putExtra("newPwd", s);
                // Each finished entry starts a confirmation screen; no check is made on s here.
                startActivityForResult(intent, 0);
            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTitleName("修改服务密码");
        mXgmm.setText("输入新密码");
        mA.setText("请输入您所修改的新密码");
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
        // Backing out of the confirmation screen gives another result code, so the user stays here
        // and can type a different new password.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("result", "sucess");
            // ChaServePwdOneActivity finishes on this RESULT_OK with request code 0.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
