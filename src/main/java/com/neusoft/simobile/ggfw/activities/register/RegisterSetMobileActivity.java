/*
 * Registration screen for resetting the mobile number: on creation it only sets the
 * register_set_mobile layout, with no other behaviour added.
 */
package com.neusoft.simobile.ggfw.activities.register;

import android.os.Bundle;

import com.neusoft.simobile.ggfw.qhd.R;

/******************************************************************
 * 
 * 用户注册模块 - 重设置手机号界面
 ******************************************************************/
public class RegisterSetMobileActivity extends Base627Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_set_mobile);
	}

}
