/*
 * Runs the first step of a social security card application: it reads a name and ID number, checks
 * them locally, and then asks the server whether the person may apply. The click listener
 * validates input and calls checkInfo, whose callback maps the server's message code to an
 * internal key for handleResult. handleResult either opens the next screen or shows a toast. The
 * name and idCard fields are written on each click and read later by handleResult to fill the
 * Intent extras. One progress dialog is shared by the request and its callbacks.
 */
package com.neusoft.simobile.ggfw.activities.sbk.sl.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.ResultDTO;
import com.neusoft.simobile.ggfw.activities.sbk.sl.utils.Constant;
import com.neusoft.simobile.ggfw.qhd.R;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 社保卡的申领第一步  检查申领资格
 *
 */
public class SbkslActivity extends NmFragmentActivity{
	
	private EditText  nameEditText,idCardEditText;
	private Button  nextButton;
	private String name;
	private String idCard;
	ProgressDialog progressBar;
	
	public void startProgress(){
		// The dialog is built on first use and then reused, so repeated requests show the same
		// instance.
		if (progressBar == null) {
			progressBar = new ProgressDialog(this);
			progressBar.setTitle("请稍等片刻。。。");
			progressBar.setMessage("正在获取数据。。。");
			progressBar.setCanceledOnTouchOutside(false);
		}
		progressBar.show();
	}
	
	public void hideProgress(){
		if(progressBar != null){
			progressBar.dismiss();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.sbk_sl_1);
		this.setHeadText("社保卡网上申领");
		nameEditText = (EditText)findViewById(R.id.xm);
		idCardEditText = (EditText)findViewById(R.id.idcard);
		nextButton = (Button)findViewById(R.id.button1);
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				name = nameEditText.getText().toString();
				idCard = idCardEditText.getText().toString();
				// The ID number is uppercased before validation, so the same form is checked and
				// later sent to the server.
				idCard = idCard.toUpperCase();
				// Only the first failing check shows a toast; the request starts only when both
				// pass.
				if(!Constant.checkName(name)){
					Toast.makeText(getApplicationContext(), "请输入中文姓名", Toast.LENGTH_LONG).show();
				}else if(!Constant.checkIdCard(idCard)){
					Toast.makeText(getApplicationContext(), "请输入正确的身份证号码", Toast.LENGTH_LONG).show();
				}else{
					checkInfo();
				}
			}
		});
	}
	/**
	 * 检查申领资格，按返回的状态码进入对应的处理
	 */
	private void checkInfo(){
		startProgress();
		String  url = Constant.BASE_URL+Constant.CHECK_SL;
		System.out.println("检查申领资格  URL = "+url);
		OkHttpUtils
		.get()
		.url(url)
		.addParams("membername", idCard)
		.addParams("BusiRequestType", "1")
		.build().execute(new StringCallback() {
			
			@Override
			public void onResponse(String response, int id) {
				hideProgress();
				System.out.println("检查申领资格，请求成功 = "+response);
				try {
					ResultDTO dto = ResultDTO.objectFromData(response);
					// Mapping: "00" gives 300, "01" gives 400, "10" gives 100, "11" gives 200, and
					// any other code gives 400 (not eligible).
					if(dto.getMessage().equals("00")){
						handleResult(300);
					}else if(dto.getMessage().equals("01")){
						handleResult(400);
					}else if(dto.getMessage().equals("10")){
						handleResult(100);
					}else if(dto.getMessage().equals("11")){
						handleResult(200);
					}else{
						handleResult(400);
					}
				} catch (Exception e) {
					// A parse failure, or a null message that throws here, shows the same busy
					// toast as a network error.
					hideProgress();
					System.out.println("检查申领资格，请求失败 = "+e.getMessage());
					Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
				}
				
			}
			
			@Override
			public void onError(Call call, Exception e, okhttp3.Response response, int id) {
				hideProgress();
				System.out.println("检查申领资格，请求失败 = "+e.getMessage());
				Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
			}
		});
	}
	
	/**
	 * key is the internal code from checkInfo, not the raw server code, so default is not reached
	 * from that path.
	 */
	private void handleResult(int key){
		switch (key) {
		case 100:
			// 100 opens its screen with no extras, unlike 200 and 300.
			Intent i100 = new Intent(getApplicationContext(), SbkslsActivity.class);
			startActivity(i100);
			break;

		case 200:
			Intent i200 = new Intent(getApplicationContext(), SbkslfActivity.class);
			i200.putExtra("name", name);
			i200.putExtra("idCard", idCard);
			startActivity(i200);
			break;
			
		case 300:
			Intent i300 = new Intent(getApplicationContext(), SbkslfirstActivity.class);
			// 300 also sends isFirstInputInfo as false along with the name and ID number.
			i300.putExtra("isFirstInputInfo", false);
			i300.putExtra("name", name);
			i300.putExtra("idCard", idCard);
			startActivity(i300);
			break;
			
		/**
		 * 提示不符合申领条件
		 */
		case 400:
			Toast.makeText(getApplicationContext(), "您不符合社保卡申领条件，请到社保机构核实", Toast.LENGTH_LONG).show();
			break;

		default:
			Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
			break;
		}
	}
	
	
	@Override
	public void onBackBtnClick() {
		onBackPressed();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Both analytics SDKs get matching resume and pause calls so session time is counted.
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

}
