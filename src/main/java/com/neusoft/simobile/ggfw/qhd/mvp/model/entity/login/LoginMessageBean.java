/*
 * Bundles an Application reference with two boolean flags, both false until set. setLogin and
 * isLogin access the isLogin field, while isFlag and setFlag access flag.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login;

import android.app.Application;

public class LoginMessageBean {
	private Application application;
	private boolean flag;
	private boolean isLogin;

	public Application getApplication() {
		return application;
	}

	public boolean isFlag() {
		return flag;
	}

	public boolean isLogin() {
		return isLogin;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}
}
