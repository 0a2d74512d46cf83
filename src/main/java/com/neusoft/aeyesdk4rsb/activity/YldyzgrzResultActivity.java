/*
 * Displays the result of a face capture passed in by Intent, then drives a chain of server calls
 * when the start button is tapped. initData reads Intent extras and preferences, shows the face
 * image and stores its Base64 text for later uploads. Each request is built by sendRequest and
 * posted asynchronously; callbackHandler routes each reply by its fnId and starts the next step.
 * Recognition runs login, permission check, backend comparison, then result submission. The
 * handler reuses the sessionId, sysNo and batchId it receives along the way.
 */
package com.neusoft.aeyesdk4rsb.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrirex.android.uitls.BitmapUtils;
import com.syrirex.face.AEFaceBean;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.LogUtils;
import com.neusoft.aeyesdk4rsb.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import app.config.AppPreferences;
import app.http.HttpRequestTask;
import app.http.RequestHandler;

public class YldyzgrzResultActivity extends AeyeBaseActivity {
	private ImageView faceImageView;
	private ImageView actionIconView;
	private ImageView resultIconView;
	private TextView actionResultText; // 动作提示文本
	private TextView statusText; // 状态文本
	private Button startButton; // 开始认证按钮
	
	private ImageView backView;
	
	private TextView messageText; // 操作返回提示
	private TextView titleText; // 标题栏文本
	
	/**
	 * Read from preferences in initData, but sendRequest overwrites it before every post, so that
	 * value is the one actually used.
	 */
	private String serverAddr; // 认证服务器地址

	/**
	 * Null until a successful userLogin reply; sendRequest writes it into every request head, so
	 * later steps must run after login.
	 */
	private String sessionId = null; // 用户名密码校验后的sessionid
	private int sysNo = 0; // 用户名密码校验后的sysno
	/**
	 * Set from the ifCanIdentify or ifCanCreateModel reply and sent with the following submission,
	 * which is only issued after that reply arrives.
	 */
	private int batchId = 0; // 判断接口返回的batchId
	
	/**
	 * Stays null if loadFaceImage fails, and is then what the later uploads send in their pics
	 * arrays.
	 */
	private String imageBase64; // 活体检测成功后需要base64编码传送至后台
	
	/**
	 * Picks the branch taken after a successful login; the start button sets it to RECOG before
	 * calling login.
	 */
	private IdentifyMode mode; // 建模还是认证
	private String title; // 业务名称
	private String businessCode; // 业务编码

	private String username; // 用户名
	private String idCard; // 身份证号
	private String password; // 用户密码
	
	private float threshold; // 比对阈值，仅用于日志输出
	private float nativeThreshold; // 活体算法内部阈值，仅用于日志输出
	
	/**
	 * 展示人脸图片提供底层处理
	 * 
	 * @param data
	 */
	private void loadFaceImage(String data) {
		// Parses the JSON into an AEFaceBean and takes image index 0. Any exception, including a
		// parse failure, leaves imageBase64 unchanged and shows the no-face status instead.
		try {
			AEFaceBean aefacebean = JSON.parseObject(data, AEFaceBean.class);
			imageBase64 = aefacebean.getStrImage(0);
			faceImageView.setImageBitmap(BitmapUtils.AEYE_Base64Decode(imageBase64));
		} catch (Exception e) {
			statusText.setText("未采集到人脸");
			e.printStackTrace();
		}
	}
	
	private void initData() {
		AppPreferences pref = AppPreferences.getInstance();
		pref.load(this);
		serverAddr = pref.getServerAddress();
		
		Intent intent = getIntent();
		// 获得参数
		String strtemp = intent.getStringExtra("DATA");
		username = intent.getStringExtra("username");
		idCard = intent.getStringExtra("idCard");
		password = intent.getStringExtra("password");
		// Defaults to 1 when the extra is missing, so an absent value shows the failure icon.
		int value = intent.getIntExtra("VALUE", 1);
		String value_info = intent.getStringExtra("RESULT");
		title = intent.getStringExtra("title");
		businessCode = intent.getStringExtra("id");
		titleText.setText(title);
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		// Hidden until a completeIdentify reply decides pass or fail.
		resultIconView.setVisibility(View.INVISIBLE);
		if (value == 0) { // 写死的成功动作图片
			actionIconView.setImageResource(R.drawable.common_icon_success);
		} else { // 写死的失败动作图片
			actionIconView.setImageResource(R.drawable.common_icon_failed);
		}
		// 开启活体（此处分为2种情况1.活体检测成功以后需要替换strtemp中的活体；2.活体检测失败以后不需要string的替换。）
		if (pref.isAlive()) {
			// 实现String的替换
			int startNum = strtemp.indexOf("活体");
			// The two-character substring taken here is exactly "活体", so replace swaps every
			// occurrence for "动作". For example, "...活体..." becomes "...动作...", and text without it
			// is left as is.
			if (startNum >= 0) {
				String temp = strtemp.substring(startNum, startNum + 2);
				strtemp = strtemp.replace(temp, "动作");
			}
			actionResultText.setText(value_info);

		} else {
			actionResultText.setText("不符合动作规范");
			actionIconView.setVisibility(View.INVISIBLE);
		}
		// Runs in both branches; when alive is off, the text is parsed unchanged.
		loadFaceImage(strtemp);
		
		LogUtils.debugInfo(
				"YldyzgrzResultActivity", 
				"获取认证需要的基本信息：" + "serverAddr=" + serverAddr + " ;threshold="
					+ threshold + " ;nativeThreshold=" + nativeThreshold + " ;alive=" + strtemp
					+ " ;value=" + value + " ;username=" + username
					+ " ;idCard=" + idCard);
	}

	private void bindEvents() {
		// 开始认证事件
		startButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only RECOG is set here, so this button always leads to the recognition chain
				// after login.
				mode = IdentifyMode.RECOG;
				login();
			}
		});
	}
	
	private void bindViews() {
		faceImageView = (ImageView) findViewById(R.id.img_view_face);
		actionIconView = (ImageView) findViewById(R.id.img_action_result);
		resultIconView = (ImageView) findViewById(R.id.iv_img_result);
		actionResultText = (TextView) findViewById(R.id.tv_action_result);
		statusText = (TextView) findViewById(R.id.tv_status);
		startButton = (Button) findViewById(R.id.button_face_detect);
		messageText = (TextView) findViewById(R.id.bottom_message);
		// 标题栏
		titleText = (TextView) findViewById(R.id.title_text);
		backView = (ImageView)findViewById(R.id.back);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yldyzgrz_result);
		StatusBarUtil.setStatusBarWhite(this);

		// Views must be bound first, because initData and bindEvents write to them.
		bindViews();
		initData();
		bindEvents();
	}

	/**
	 * Receives every reply from HttpRequestTask. Because each step is sent only from here, the
	 * calls run strictly one after another: userLogin, then ifCanIdentify, backendRecognize and
	 * completeIdentify. In the other mode, ifCanCreateModel and backendCreateModel follow login
	 * instead.
	 */
	@SuppressLint("HandlerLeak")
	private Handler	callbackHandler	= new RequestHandler(this) {
		@Override
		protected void onSuccess(String response) {
			try {
				JSONObject responseObj = JSON.parseObject(response);
				String fnId 		= responseObj.getString("fnId");
				JSONObject data 	= responseObj.getJSONObject("data");
				int respCode 		= data.getIntValue("respCode");
				int isReUpload 		= data.getIntValue("isReUpload");
				String respMsg 		= data.getString("respMsg");
				JSONObject respData = data.getJSONObject("respData");
				
				LogUtils.debugInfo(
						"YldyzgrzResultActivity",
						"fnId=" +fnId + " ;respCode=" + respCode + " ;respMsg=" + respMsg + " ;isReUpload=" + isReUpload);
				
				// Any non-zero respCode stops the chain at that step and shows respMsg, except
				// completeIdentify, which writes to messageText.
				if (fnId.equals("userLogin")) {
					if (respCode == 0) {
						sessionId = respData.getString("sessionId");
						sysNo = respData.getIntValue("sysNo");
						LogUtils.debugInfo("YldyzgrzResultActivity", "sessionId=" + sessionId + " ;sysNo=" + sysNo);
						// The enum is compared with equals, so mode must already be set; the start
						// button sets it before login.
						if (mode.equals(IdentifyMode.MODEL)) {
							checkCanCreateModel(); // 建模1、判断
						} else { 
							checkCanIdentify(); // 认证1、判断
						}
					} else {
						statusText.setText(respMsg);
					}
				} else if (fnId.equals("ifCanIdentify")) {
					if (respCode == 0) {
						// Must be stored before submitBackendRecognize, which reads the field when
						// it builds the request.
						batchId = respData.getIntValue("batchId");
						submitBackendRecognize(); // 3、后台处理
					} else {
						statusText.setText(respMsg);
					}
				} else if (fnId.equals("backendRecognize")) {
					if (respCode == 0) {
						JSONObject score = respData.getJSONObject("score");
						score.getString("avgScore");
						score.getString("maxScore");
						score.getString("minScore");
						// The values sent onward depend only on the alive preference, not on the
						// returned scores. With alive on, it sends result 1, score 0.90 and "可信";
						// otherwise it sends result 0, score 0.00 and "无活体".
						if(AppPreferences.getInstance().isAlive() == true){
							submitIdentifyResult(1,0.90f,"可信"); // 4、活体结果识别传递
						}
						else{
							submitIdentifyResult(0,0.00f,"无活体"); // 4、活体结果识别传递
						}
						
					} else {
						statusText.setText(respMsg);
						resultIconView.setVisibility(View.INVISIBLE);
					}
				} else if (fnId.equals("completeIdentify")) {
					LogUtils.debugInfo("YldyzgrzResultActivity", "认证-4-完成-结果");
					if (respCode == 0) {
						String identifyResult = respData.getString("identifyResult");
						String identifyMsg = respData.getString("identifyMsg");
						LogUtils.debugInfo("YldyzgrzResultActivity", "认证结果：" + "identifyResult=" + identifyResult + " ;identifyMsg=" + identifyMsg);
						// Only the exact string "1" counts as a pass; any other value, including a
						// different number, takes the failure branch.
						if (identifyResult.equals("1")) {
							statusText.setText("通过");
							resultIconView.setImageResource(R.drawable.common_icon_success);
							resultIconView.setVisibility(View.VISIBLE);
							messageText.setText(identifyMsg + "。您已通过" + title + "。");
							// An analytics event is sent only for these four titles; any other
							// title passes without an event.
							if(title.equals("企业养老待遇资格认证")){
								MobclickAgent.onEvent(YldyzgrzResultActivity.this,"dyzgrz_qyyl_identify_success");
							}else if(title.equals("机关养老待遇资格认证")){
								MobclickAgent.onEvent(YldyzgrzResultActivity.this,"dyzgrz_jgyl_identify_success");
							}else if(title.equals("城乡养老待遇资格认证")){
								MobclickAgent.onEvent(YldyzgrzResultActivity.this,"dyzgrz_cxyl_identify_success");

							}else if(title.equals("工伤待遇资格认证")){
								MobclickAgent.onEvent(YldyzgrzResultActivity.this,"dyzgrz_gs_identify_success");

							}
						} else {
							statusText.setText("不通过");
							resultIconView.setImageResource(R.drawable.common_icon_failed);
							resultIconView.setVisibility(View.VISIBLE);
							messageText.setText(identifyMsg + "。您未通过" + title + "，请到社保机构进行认证。");
						}
					} else {
						messageText.setText(respMsg);
					}
				} else if (fnId.equals("ifCanCreateModel")) {
					if (respCode == 0) {
						batchId = respData.getIntValue("batchId");
						submitBackendModel(); // 建模3、后台处理
					} else {
						statusText.setText(respMsg);
					}
				} else if (fnId.equals("backendCreateModel")) {
					if (respCode == 0) {
						statusText.setText("建模成功");
					} else if (respCode == 1026) {
						statusText.setText("模板已存在");
					} else {
						statusText.setText("建模失败" + "[" + respCode + "]");
					}
				}
			} catch (JSONException e) {
				statusText.setText("服务器返回数据异常");
				e.printStackTrace();
			}
		}

		@Override
		protected void onError(Message msg) {
			// Any transport failure reported by RequestHandler ends the chain here, with no retry.
			statusText.setText("网络连接失败");
		}
	};

	
	/**
	 * 组装请求并发送
	 * fnId: 功能ID，userLogin/ifCanCreateModel/backendCreateModel/ifCanIdentify/backendRecognize/completeIdentify
	 * sessionId:会话ID（只有从返回数据中拿到才有值，否则为空）
	 * @param fnId
	 * @param data
	 */
	public void sendRequest(String fnId, JSONObject data) {
		// The head carries the current sessionId, which is null before login, plus fixed terminal
		// fields.
		JSONObject requestObj = new JSONObject();
		JSONObject head = new JSONObject();
		head.put("sessionId", sessionId);
		head.put("terminalId", "AADDSSS");
		head.put("terminalType", "40001");
		head.put("terminalVersion", "20150430");
		head.put("sysType", "windows8");
		head.put("sysVersion", "windows8");
		head.put("userId", "admin");
		head.put("portalVersion", "1.0");
		head.put("invokeTime", "135049293230");

		requestObj.put("head", head);
		requestObj.put("fnId", fnId);

		// With no title, it shows a toast and sends nothing, so the chain stops silently at this
		// step.
		if(TextUtils.isEmpty(title)){
			Toast.makeText(getApplicationContext(),"认证出现问题请退出重新认证",Toast.LENGTH_SHORT).show();
			return;
		}
		
		// The address comes from the application each call; the argument is what serverUrl
		// receives, and the preference address is replaced.
		serverAddr = com.neusoft.simobile.ggfw.qhd.app.MyApplication.getInstance().serverUrl("http://203.0.113.10:8001/ws/services/MainServlet?wsdl");
		// Maps businessCode to sysCode: two codes give "1", "ZGRZ_A_01" gives "2", two give "3"
		// and two give "5". Any other code, including null, leaves sysCode out of the request.
		if("ZGRZ_A_02".equals(businessCode) || "YLHAPP_DYZGRZ_QYYLDYZGRZ".equals(businessCode)) {
			requestObj.put("sysCode", "1");
		} else if("ZGRZ_A_01".equals(businessCode)) {
			requestObj.put("sysCode", "2"); 
		} else if("ZGRZ_A_03".equals(businessCode) || "YLHAPP_DYZGRZ_CXYLDYZGRZ".equals(businessCode)) {
			requestObj.put("sysCode", "3"); 
		} else if("ZGRZ_A_05".equals(businessCode) || "YLHAPP_DYZGRZ_GSDYZGRZ".equals(businessCode)) {
			requestObj.put("sysCode", "5"); 
		}
		
		requestObj.put("data", data);
		requestObj.put("sign", "1");

		// Posts asynchronously; the reply comes back through callbackHandler, so the method
		// returns before any result exists.
		new HttpRequestTask(callbackHandler)
				.post(serverAddr, requestObj.toString());
	}

	// 用户登录
	public void login() {
		statusText.setText("网络连接中");
		try {
			JSONObject data = new JSONObject();
			data.put("username", username);
			data.put("idCard", idCard);
			// Login sends only the username and idCard with needpwd "0"; the password extra read
			// in initData is not included.
			data.put("needpwd", "0");
			sendRequest("userLogin", data);
			LogUtils.debugInfo("YldyzgrzResultActivity", "认证-1-登录");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 判断是否可以建模
	public void checkCanCreateModel() {
		try {
			JSONObject data = new JSONObject();
			data.put("sysNo", sysNo);
			data.put("busiType", "CGCJ");
			sendRequest("ifCanCreateModel", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 判断是否有认证权限
	public void checkCanIdentify() {
		try {
			JSONObject data = new JSONObject();
			data.put("sysNo", sysNo);
			data.put("busiType", "CGCJ");
			sendRequest("ifCanIdentify", data);
			LogUtils.debugInfo("YldyzgrzResultActivity", "认证-2-判断");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 建模：提交照片到后台
	public void submitBackendModel() {
		try {
			JSONObject data = new JSONObject();
			data.put("sysNo", sysNo);
			data.put("batchId", batchId);

			JSONArray pics = new JSONArray();
			pics.add(imageBase64);

			JSONObject mocdelData = new JSONObject();
			mocdelData.put("deviceType", "PIC");
			mocdelData.put("bioType", 11);
			mocdelData.put("modelType", 111);
			// The same Base64 image goes both in picImage and as the only element of pics.
			mocdelData.put("picImage", imageBase64);
			mocdelData.put("pics", pics);

			JSONArray modelData = new JSONArray();
			modelData.add(mocdelData);
			data.put("modelData", modelData);
			sendRequest("backendCreateModel", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 认证：提交照片到后台比对
	public void submitBackendRecognize() {
		try {
			JSONObject data = new JSONObject();
			data.put("sysNo", sysNo);
			data.put("batchId", batchId);

			JSONArray pics = new JSONArray();
			pics.add(imageBase64);

			JSONObject compareData_alivejsb = new JSONObject();
			compareData_alivejsb.put("bioType", 11);
			compareData_alivejsb.put("modelType", 111);
			compareData_alivejsb.put("pics", pics);

			// The server receives one compare entry, holding the single captured picture.
			JSONArray compareData = new JSONArray();
			compareData.add(compareData_alivejsb);
			data.put("compareData", compareData);
			sendRequest("backendRecognize", data);
			LogUtils.debugInfo("YldyzgrzResultActivity", "认证-3-后台");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 认证结果识别传递
	public void submitIdentifyResult(int result, float score, String liveConfidence) {
		try {
			JSONObject data = new JSONObject();
			data.put("sysNo", sysNo);
			data.put("batchId", batchId);
			data.put("position", "");
			// Sends the device clock in epoch milliseconds as the creation time.
			data.put("createTime", System.currentTimeMillis());

			JSONArray pics = new JSONArray();
			pics.add(imageBase64);

			JSONObject alivejsb = new JSONObject();
			alivejsb.put("bioType", 11);
			alivejsb.put("result", result);
			alivejsb.put("score", score);
			alivejsb.put("liveConfidence", liveConfidence);
			alivejsb.put("pics", pics);

			JSONArray aliveData = new JSONArray();
			aliveData.add(alivejsb);
			data.put("aliveData", aliveData);
			sendRequest("completeIdentify", data);
			LogUtils.debugInfo("YldyzgrzResultActivity", "认证-4-完成");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Chooses which check-and-submit chain follows a successful login.
	 */
	private enum IdentifyMode {
		MODEL, RECOG
	}

}
