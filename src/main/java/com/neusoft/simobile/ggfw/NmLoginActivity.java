/*
 * Login screen that checks the typed credentials with the base login flow and then fetches an
 * OAuth token before moving on. A click on the login button calls sendRequest, which hands the
 * fields to sendToLogin; the reply comes back through doResponse. A reply with a user name first
 * reads the ID card number from the stored session, then posts it with the typed password to the
 * token endpoint. Success or failure of that post both end in jump, which picks the next screen
 * from the "turn to" intent extra and closes this one.
 */
package com.neusoft.simobile.ggfw;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.neusoft.simobile.ggfw.activities.GridViewPageActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.QzdjActivity;
import com.neusoft.simobile.ggfw.constant.Util;
import com.neusoft.simobile.ggfw.data.LoginDTO;
import com.neusoft.simobile.ggfw.data.common.AreacodeDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListParam;
import com.neusoft.simobile.ggfw.data.common.UserInfo;
import com.neusoft.simobile.ggfw.data.common.UserSession;
import com.neusoft.simobile.ggfw.db.DatabaseManager;
import com.neusoft.simobile.ggfw.func.data.NMSessionUser;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.visitor.VisitorMainActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;
import ivy.android.func.login.BaseLoginActivity;
import ivy.basic.ViException;
import ivy.core.tool.Str;
import ivy.json.Json;

import java.util.List;

import okhttp3.Call;

import si.fenvomex.util.TokenManger;

/**
 * NewApi lint is suppressed for the whole class, and the one newer call, setBackground in
 * onCreate, is also guarded by an SDK check.
 */
@SuppressLint("NewApi")
public class NmLoginActivity extends BaseLoginActivity {

	/**
	 * Request code that onActivityResult matches before copying returned credentials into
	 * preferences.
	 */
	private static final int FORGET_PASSOWRD = 100;
	private EditText username;
	private EditText password;
	private View btn_login;
	private ImageButton btn_NM_MAIN_menu;
	private ImageButton iBtn_NM_FRAME_home;
	private Button btn_find_password;
	private Button btn_register;
	private String loginUsername;
	/**
	 * Set in sendRequest and reused by initToken as the token request password, so it must hold
	 * the last submitted value.
	 */
	private String loginPassword;
	protected CheckBox checkbox;
	private ProgressDialog pDialog_waiting;
	/**
	 * Filled by getIdcard after a successful login and sent as the token request username, so
	 * getIdcard has to run before initToken.
	 */
	private String idcard;
	// ---------------------------------
	// Click Listener
	// ---------------------------------
	private View.OnClickListener onLoginListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			sendRequest();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nm_login_new);
		LinearLayout baseLayout = (LinearLayout) findViewById(R.id.baseLayout);
		// The page background is decoded through Util.readBitMap and wrapped for the layout.
		Drawable imagebakground = new BitmapDrawable(getResources(),Util.readBitMap(this, R.drawable.page));
		// 如果系统版本高于4.1，使用setBackground方法进行设置背景图片
		if (Build.VERSION.SDK_INT >= 16) {
			baseLayout.setBackground(imagebakground);
		}else {
			baseLayout.setBackgroundDrawable(imagebakground);
		}
		username = (EditText) findViewById(R.id.eTxt_NM_LOGIN_user_name);
		password = (EditText) findViewById(R.id.eTxt_NM_LOGIN_password);
		btn_login = findViewById(R.id.btn_NM_LOGIN_login);
		btn_find_password = (Button) findViewById(R.id.btn_NM_LOGIN_find_password);
		btn_register = (Button) findViewById(R.id.btn_NM_LOGIN_register);
		btn_register.setOnClickListener(btn_Register_OnClickListener);
		btn_register.setVisibility(View.VISIBLE);
		btn_NM_MAIN_menu = (ImageButton) findViewById(R.id.btn_NM_MAIN_menu);
		iBtn_NM_FRAME_home = (ImageButton) findViewById(R.id.iBtn_NM_FRAME_home);
		iBtn_NM_FRAME_home.setOnClickListener(btn_Return_OnClickListener);
		btn_NM_MAIN_menu.setOnClickListener(btn_Return_OnClickListener);
		btn_find_password
				.setOnClickListener(btn_FindPassword_OnClickListener);
		btn_login.setOnClickListener(onLoginListener);
		 // Its checked state is passed to sendToLogin as the remember flag that checkLoginStatus
		 // later reads back.
		 checkbox = (CheckBox) findViewById(R.id.ckbox_NM_LOGIN_auto_login);
		// Built once here, so the null branch in startProgress only matters if this field is ever
		// cleared.
		pDialog_waiting = new ProgressDialog(this);
		pDialog_waiting.setTitle(getString(R.string.pd_login_title));
		pDialog_waiting.setMessage(getString(R.string.pd_login_msg));
		pDialog_waiting.setCanceledOnTouchOutside(false);
	}

	/**
	 * Refills the form from the stored NMSessionUser: the name only when the remember flag is set
	 * and the name is non-empty, the password only when it is also stored. Any exception is
	 * swallowed and the fields are left as they are.
	 */
	private void checkLoginStatus() {
		try {
			NMSessionUser user = ContextHelper.fetchUser(this,
					NMSessionUser.class);
			if (user != null) {
				if (user.isRem() && Str.isNotEmpty(user.getUn())) {
					username.setText(user.getUn());
					if (Str.isNotEmpty(user.getUp())) {
						password.setText(user.getUp());
					}
				}
			}
		} catch (Exception e) {
			// doNothing;
		}
	}

	private View.OnClickListener btn_Return_OnClickListener = new View.OnClickListener() {

		public void onClick(View arg0) {

			onBackPressed();

		}
	};

	private View.OnClickListener btn_Register_OnClickListener = new View.OnClickListener() {

		public void onClick(View arg0) {

			registerFun();

		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case FORGET_PASSOWRD:
			if (RESULT_OK == resultCode) {
				SharedPreferences userInfo = getSharedPreferences("AppUser", 0);
				userInfo.edit().putString("userName",
						data.getStringExtra(getString(R.string.user_name)))
						.commit();
				userInfo.edit()
						.putString("userPassword",
								data.getStringExtra(getString(R.string.user_password)))
						.commit();
			}
			break;
		default:
			break;
		}

	}

	public static final String client_id = "CLIENT_ID_PLACEHOLDER";
	public static final String client_secret = "CLIENT_SECRET_PLACEHOLDER";
	/**
	 * grant_type value posted by initToken together with the client id and secret above.
	 */
	public static final String password_type = "password";
	public static final String password_type_other = "refresh_token";
	/**
	 * Both fields must be non-empty (whitespace still counts as text); otherwise only a toast is
	 * shown and no request is made.
	 */
	public void sendRequest() {
		loginUsername = String.valueOf(username.getText());
		loginPassword = String.valueOf(password.getText());
		if (loginUsername.length() != 0 && loginPassword.length() != 0) {
			sendToLogin(loginUsername, loginPassword, checkbox.isChecked(),
					NMSessionUser.class);
		} else {
			toastMessage("用户名和密码不能为空!");
		}
	}

	@Override
	public void startProgress() {
		super.startProgress();
		if (pDialog_waiting == null) {
			pDialog_waiting = new ProgressDialog(this);
			pDialog_waiting.setTitle("请稍等片刻。。。");
			pDialog_waiting.setMessage("正在向服务器申请登录。。。");
		}
		pDialog_waiting.show();
	}

	@Override
	public void hideProgress() {
		super.hideProgress();
		if (pDialog_waiting != null) {
			pDialog_waiting.dismiss();
		}
	}

	@Override
	public void doNetworkError(Object response) {
		super.doNetworkError(response);
		
	}

	@Override
	public void doResponse(Object response) {
		hideProgress();
		super.doResponse(response);
		if (response instanceof AppUser) {
			AppUser user = (AppUser) response;
			if (Str.isNotEmpty(user.getUn())) {
				getIdcard();
				initToken();
			} else {
				Toast.makeText(this, "用户名或密码错误，请重新输入！", Toast.LENGTH_LONG).show();
			}
		}
		
	}
	//获取身份证
	private void getIdcard() {
		// The stored AppUser's rid field holds a JSON UserSession; on a decode failure the trace
		// is printed and idcard keeps its earlier value.
		String usersessionString = ContextHelper.fetchUser(this, AppUser.class)
				.getRid();
		UserSession userSession;
		try {
			userSession = Json.decode(usersessionString, UserSession.class);
			UserInfo userinfo = userSession.getUserinfo();
			if (userinfo != null) {
				idcard = userinfo.getIdcard();
			}
		} catch (ViException e) {
			e.printStackTrace();
		}
	}


	private void initToken() {
		String url="http://203.0.113.1:8090/ggfw/open/oauth/token";
		startProgress();
		// Form POST that sends the ID card number rather than the typed login name as username,
		// with fixed mode and source values.
		OkHttpUtils
		.post()
		.url(url)
		.addParams("grant_type", password_type)
		.addParams("client_id", client_id)
		.addParams("client_secret", client_secret)
		.addParams("username", String.valueOf(idcard))
		.addParams("password", String.valueOf(loginPassword))
		.addParams("mode", "ue")
		.addParams("source", "sbk")
		.build()
		.execute(new StringCallback() {

			@Override
			public void onResponse(String response,int id) {
				hideProgress();
				Gson gson = new Gson();
				LoginDTO message = gson.fromJson(
						response.toString(), LoginDTO.class);
				String access_token = message == null ? null : message.getAccess_token();
				if(Str.isNotEmpty(access_token)){
					TokenManger.getInstances().sharedPreferences(getApplicationContext(), access_token);
				}
				jump();
			}

			@Override
			public void onError(Call call,Exception exception,okhttp3.Response response,int id) {
				Toast.makeText(getApplicationContext(), exception.getMessage().toString(), Toast.LENGTH_SHORT).show();
				hideProgress();
				jump();
			}
		});
	}

	/**
	 * Reads the "turn to" extra with -1 as its default: 0 opens the grid page titled 信息查询, 99
	 * opens QzdjActivity, and 100 or any other value, including a missing extra, opens
	 * HomePageActivity. finish then removes the login screen from the back stack.
	 */
	private void jump() {
		int turnTo = getIntent().getIntExtra("turn to", -1);
		Intent intent = new Intent();
		switch (turnTo) {
		case 0:
			intent.setClass(this, GridViewPageActivity.class);
			intent.putExtra("moduletitle", "信息查询");
			startActivity(intent);
			break;

		case 100:
			intent.setClass(this, HomePageActivity.class);
			startActivity(intent);
			break;

		case 99:
			intent.setClass(this, QzdjActivity.class);
			startActivity(intent);
			break;

		default:
			intent.setClass(this, HomePageActivity.class);
			startActivity(intent);
			break;
		}
		finish();
	}

	private boolean isCardStateNormal() {
		AppUser user = ContextHelper.fetchUser(this, AppUser.class);
		// equals is called on the resource string, so a null state gives false instead of
		// throwing.
		return getString(R.string.cardstate_nomal).equals(user.getStat());
	}

	/**
	 * Clears the "RegisterEntity" preferences with commit before opening registration, so the form
	 * starts empty; any exception is swallowed.
	 */
	public void registerFun() {
		try {
			SharedPreferences register = getSharedPreferences("RegisterEntity",
					0);
			if (register != null) {
				register.edit().clear().commit();
			}
			Intent intent = new Intent();
			intent.setClass(this, RegistertextActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} catch (Exception e) {
		}

	}

	private View.OnClickListener btn_FindPassword_OnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent i=new Intent();
			i.setClass(NmLoginActivity.this, SbkPwdActivity.class);
			startActivity(i);
		}
	};

	/**
	 * The finally block finishes the login screen whether the start succeeds or the catch returns
	 * early.
	 */
	private void turnToMainPage() {
		try {
			SharedPreferences register = getSharedPreferences("RegisterEntity",
					0);
			if (register != null) {
				register.edit().clear();
			}
			Intent i = new Intent();
			i.setClass(this, HomePageActivity.class);
			startActivity(i);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} catch (Exception e) {

			return;
		} finally {
			finish();

		}
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent();
		i.setClass(this, VisitorMainActivity.class);
		startActivity(i);
		finish();
	}

	/**
	 * Runs each time the screen becomes visible. A true "reg" extra means the account and password
	 * extras prefill the form; otherwise the remembered credentials are restored.
	 */
	protected void onStart() {
		super.onStart();
		boolean f = getIntent().getBooleanExtra("reg", false);
		if (f) {
			// username
			username.setText(getIntent().getStringExtra("account"));
			password.setText(getIntent().getStringExtra("password"));
		} else {
			checkLoginStatus();
		}

	}

	/**
	 * The user's uid field holds a JSON CodeListParam; its code list goes to insert_aa10 and its
	 * area codes to insert_aa26. A decode failure prints the trace and inserts nothing.
	 */
	private void putToDB(AppUser user) {
		DatabaseManager dbm = new DatabaseManager(this);
		String uid = user.getUid();
		CodeListParam param;
		try {
			param = Json.decode(uid, CodeListParam.class);
		List<CodeListDTO> listcodelist = param.getListCodeDTO();
		List<AreacodeDTO> listareacode = param.getListAreaDTO();

		dbm.insert_aa10(listcodelist);
		dbm.insert_aa26(listareacode);
		} catch (ViException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Forwards resume to both analytics agents, paired with the pause calls below.
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); 
		StatService.onResume(this); 
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

}
