/*
 * Handles reporting a card as lost. Two radio groups set the reason ("1" to "5") and the type ("1"
 * or "2"), and the submit button checks both before branching. Type 1 sends only the reason as a
 * JSON request through the base activity, and the reply returns via doResponse to initData, which
 * shows the result panel. Type 2 validates the extra fields, which become visible when that type
 * is chosen, and posts them as URL query parameters through MyOkHttpClient, showing the server's
 * message in a toast. The send-code button posts the ID number and mobile number to request a
 * verification code. Both posts embed the access token read once in initView.
 */
package com.neusoft.simobile.ggfw.activities.sbk;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.MbResultDTO;
import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.YzmDto;
import com.neusoft.simobile.ggfw.activities.sbk.sl.utils.Constant;
import com.neusoft.simobile.ggfw.data.common.ReponseDTO;
import com.neusoft.simobile.ggfw.data.common.UserInfo;
import com.neusoft.simobile.ggfw.data.common.UserSession;
import com.neusoft.simobile.ggfw.qhd.R;
import com.umeng.analytics.MobclickAgent;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;
import ivy.basic.ViException;
import ivy.json.Json;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import si.fenvomex.util.TokenManger;
import si.fenvomex.util.Tools;

/*
 *  挂失办理
 */
public class GsblActivity extends NmFragmentActivity {
	private Button gs;
	private LinearLayout ll_tx;
	private RadioGroup rg_gslx;
	private RadioGroup rg;
	private String access_token;

	private final String PLEASE_CHOOSE_A_REASON2 = "请选择挂失类型！";
	private final String PLEASE_CHOOSE_A_REASON = "请选择挂失原因！";
	private final String SYSTEM_ERROR_FORMAT = "系统错误：返回数据格式不匹配！";
	private final String SUCCESSFUL = "挂失成功！";
	private final String FAILED = "提示：";

	private Button send_num;
	/**
	 * Passed as the request tag to sendJsonRequest; doResponse receives it as what but does not
	 * branch on it.
	 */
	private final int FLAG = 100;

	LinearLayout mLl = null;
	TextView mTv = null;

	private EditText gs_idcard;
	private EditText gs_name;
	private EditText gs_num;
	private EditText gs_yzm;
	/**
	 * Filled from the stored user session by getIdcard.
	 */
	private String idcard;
	/**
	 * Stays null until a reason radio button is checked.
	 */
	private String reason;
	/**
	 * Stays null until a type is chosen; GSLX only ever sets "1" or "2".
	 */
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 建立子界面
		buildChildView(R.layout.sbk_gsbl);
		setHeadText("挂失办理");
		initView();
	}

	private void initView() {
		rg = (RadioGroup) findViewById(R.id.rg);
		rg.setOnCheckedChangeListener(GSYY);
		gs = (Button) findViewById(R.id.gs);
		gs.setOnClickListener(GSBL);
		mLl = (LinearLayout) findViewById(R.id.result_ll);
		mTv = (TextView) findViewById(R.id.result_tv);

		send_num = (Button) findViewById(R.id.send_num);
		send_num.setOnClickListener(FSYZ);

		ll_tx = (LinearLayout) findViewById(R.id.ll_tx);

		rg_gslx = (RadioGroup) findViewById(R.id.rg_gslx);

		rg_gslx = (RadioGroup) findViewById(R.id.rg_gslx);

		rg_gslx.setOnCheckedChangeListener(GSLX);
		gs_yzm = (EditText) findViewById(R.id.gs_yzm);
		gs_num = (EditText) findViewById(R.id.gs_num);
		gs_name = (EditText) findViewById(R.id.gs_name);
		gs_idcard = (EditText) findViewById(R.id.gs_idcard);
		access_token = TokenManger.getInstances().getToken(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * 向后台请求数据
	 */
	private void send() {
		String uri = "/g/gssbk.do";
		// The request body is just the reason string.
		String requestParam = reason;
		sendJsonRequest(uri, requestParam, ReponseDTO.class, FLAG);
	}

	private View.OnClickListener GSBL = new View.OnClickListener() {
		public void onClick(View v) {
			// Hides the previous result before each attempt.
			mLl.setVisibility(View.GONE);

			// The reason is checked before the type, so a missing reason is reported first.
			if (reason == null) {
				toastMessage(PLEASE_CHOOSE_A_REASON);

			} else if (type == null) {
				toastMessage(PLEASE_CHOOSE_A_REASON2);
			} else if (type.equals("1")) {
				send();
			} else if (type.equals("2")) {
				getParams_2();
			}

		}
	};

	private View.OnClickListener FSYZ = new View.OnClickListener() {
		public void onClick(View v) {
			String num = gs_num.getText().toString().trim();
			String whichidcard = gs_idcard.getText().toString().trim();
			// The checks run in order: ID empty, ID format via Tools.isIDNum, then phone empty.
			// The phone number's format is not checked.
			if (whichidcard.equals("")) {
				toastMessage("所属身份证号不能为空！");
				// 判断身份证是否正确true为正确
			} else if (!Tools.isIDNum(whichidcard)) {
				toastMessage("请输入正确的身份证号码！");

			} else if (num.equals("")) {
				toastMessage("个人电话号码不能为空！");

			} else {
				sendyzm(num, whichidcard);
			}

		}

	};

	private void sendyzm(String numb, String whichidcard) {
		startProgress();
		// Only the mobile number is percent-encoded, so "138 0000" is sent as "138%200000"; the ID
		// number and token are concatenated as they are.
		String url = Constant.HOME_URL + whichidcard + "/code?access_token="
				+ access_token + "&mobile=" + Uri.encode(numb);
		// The form body is empty; all data travels in the query string.
		FormBody formBody = new FormBody.Builder().build();
		MyOkHttpClient.getInstance().asyncPost(url, formBody,
				new MyOkHttpClient.HttpCallBack() {
					@Override
					public void onError(Request request, IOException e) {
						// Both callbacks dismiss the progress dialog before showing a toast.
						hideProgress();
						toastMessage("服务器繁忙，请稍后再试");
					}

					@Override
					public void onSuccess(Request request, String result) {
						hideProgress();
						try {
							// Any failure to parse the reply falls back to the generic busy
							// message.
							MbResultDTO dto = MbResultDTO.objectFromData(result);
							toastMessage(dto.getMessage());
						} catch (Exception e) {
							toastMessage("服务器繁忙，请稍后再试");
						}
					}
				});

	}

	private void sendother(String whichidcard, String whichname, String numb,
			String code) throws IOException {
		startProgress();
		// checkedValue carries the chosen reason. The name, mobile number and code are encoded,
		// but the ID number and reason are not.
		String url = Constant.HOME_URL + whichidcard + "?access_token="
				+ access_token + "&checkedValue=" + reason + "&whichidcard="
				+ whichidcard + "&whichname=" + Uri.encode(whichname)
				+ "&mobile=" + Uri.encode(numb) + "&code=" + Uri.encode(code);
		FormBody formBody = new FormBody.Builder().build();
		MyOkHttpClient.getInstance().asyncPost(url, formBody,
				new MyOkHttpClient.HttpCallBack() {
					@Override
					public void onError(Request request, IOException e) {
						hideProgress();
						toastMessage("服务器繁忙，请稍后再试");
					}

					@Override
					public void onSuccess(Request request, String result) {
						hideProgress();
						try {
							MbResultDTO dto = MbResultDTO.objectFromData(result);
							toastMessage(dto.getMessage());
						} catch (Exception e) {
							toastMessage("服务器繁忙，请稍后再试");
						}
					}
				});

	}

	private void getParams_2() {
		// The ID from the session is read before the form fields are validated.
		getIdcard();
		String whichidcard = gs_idcard.getText().toString().trim();
		String whichname = gs_name.getText().toString().trim();
		String num = gs_num.getText().toString().trim();
		String yzm = gs_yzm.getText().toString().trim();
		// The first failing check shows its toast and stops, so nothing is sent until all five
		// fields pass.
		if (whichidcard.equals("")) {
			toastMessage("所属身份证号不能为空！");

		} else if (!Tools.isIDNum(whichidcard)) {
			toastMessage("请输入正确的身份证号码！");

		} else if (whichname.equals("")) {
			toastMessage("所属姓名不能为空！");

		} else if (num.equals("")) {
			toastMessage("个人电话号码不能为空！");
		} else if (yzm.equals("")) {
			toastMessage("验证码不能为空！");
		} else {
			try {
				sendother(whichidcard, whichname, num, yzm);
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

	}

	private void getIdcard() {
		AppUser appUser = ContextHelper.fetchUser(this, AppUser.class);
		// getRid holds a JSON session string. If decoding fails, the error is printed and idcard
		// is left unchanged; a null userinfo also leaves it unchanged.
		String usersessionString = appUser.getRid();
		try {
			UserSession userSession = Json.decode(usersessionString,
					UserSession.class);
			UserInfo userinfo = userSession.getUserinfo();
			if (userinfo != null) {
				idcard = userinfo.getIdcard();
			}
		} catch (ViException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void doResponse(Object response, int what) {
		// ReponseDTO replies update the result panel, YzmDto replies are ignored, and any other
		// object shows the format-mismatch error.
		super.doResponse(response, what);
		if (response instanceof ReponseDTO) {
			initData((ReponseDTO) response);
		} else if (response instanceof YzmDto) {
		} else {
			mLl.setVisibility(View.VISIBLE);
			mTv.setText(SYSTEM_ERROR_FORMAT);
		}
	}

	private void initData(ReponseDTO response) {
		String returnCode = response.getAppcode();
		// On "0000" the submit button is made unclickable and greyed, so the same report cannot be
		// resubmitted from this screen.
		if (returnCode.equals("0000")) {
			mLl.setVisibility(View.VISIBLE);
			mTv.setText(SUCCESSFUL);
			gs.setClickable(false);
			gs.setTextColor(Color.GRAY);
		} else {
			// Any other code shows FAILED followed by the server's description.
			String description = response.getRetString().toString();
			mLl.setVisibility(View.VISIBLE);
			mTv.setText(FAILED + description);
		}

	}

	private RadioGroup.OnCheckedChangeListener GSYY = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Any id other than rb1 to rb4, including the -1 reported when the group is cleared,
			// maps to reason "5".
			switch (checkedId) {
			case R.id.rb1:
				reason = "1";
				break;
			case R.id.rb2:
				reason = "2";
				break;
			case R.id.rb3:
				reason = "3";
				break;
			case R.id.rb4:
				reason = "4";
				break;
			default:
				reason = "5";
				break;
			}

		}
	};

	private RadioGroup.OnCheckedChangeListener GSLX = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Own-card loss hides the extra fields and third-party loss shows them; any other id
			// leaves type unchanged.
			switch (checkedId) {
			case R.id.rb_grgs:
				ll_tx.setVisibility(View.GONE);
				type = "1";
				break;
			case R.id.rb_trgs:
				type = "2";
				ll_tx.setVisibility(View.VISIBLE);
				break;
			}

		}
	};

	// 友盟统计
	public void onResume() {
		// Both analytics agents follow the activity's resume and pause.
		super.onResume();
		MobclickAgent.onResume(this);
		// 百度移动统计
		StatService.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// 百度移动统计
		StatService.onPause(this);
	}

}
