/*
 * Base screen that stores itself in the protected context field during onCreate, after the super
 * call, so context is null before onCreate runs.
 */
package com.neusoft.current.ui.activity.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 资格认证页面的基类：context 指向当前页面。
 */
public class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }
}
