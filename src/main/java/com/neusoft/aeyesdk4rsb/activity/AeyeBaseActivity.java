package com.neusoft.aeyesdk4rsb.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 待遇资格认证页面的基类。
 */
public class AeyeBaseActivity extends AppCompatActivity {
}
