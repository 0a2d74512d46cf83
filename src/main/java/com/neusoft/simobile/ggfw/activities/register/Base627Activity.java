/*
 * Plain Activity subclass with no members of its own, extended by all five registration screens
 * shown.
 */
package com.neusoft.simobile.ggfw.activities.register;

import android.app.Activity;

public class Base627Activity extends Activity {

	/******************************************************************
	 * 用户注册模块
	 * 
	 * 
	 ******************************************************************/

}
