/*
 * Queries a medical account's spending records from the server and shows them as a list. onCreate
 * sets the column titles, hiding the fourth column, and sends a first query with an empty
 * KC95DetailParam. Every query goes through showResultView to sendRequest, and a reply of type
 * KC95DetailParam reaching doResponse replaces resultData and the list adapter. Tapping the input
 * field opens SettingQueryConditionActivity with request code 100, and onActivityResult turns its
 * start, end and condition extras into a new query. Tapping a row copies that record's fields into
 * a Bundle for MedicDetailsListItemActivity, and back returns to the home page.
 */
package com.neusoft.simobile.ggfw.activities.medic;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.HomePageActivity;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.SettingQueryConditionActivity;
import com.neusoft.simobile.ggfw.data.medic.KC95;
import com.neusoft.simobile.ggfw.data.medic.KC95DetailParam;
import com.neusoft.simobile.ggfw.qhd.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;

/**
 * 医疗账户消费明细查询Activity
 * 
 * 点击对应itme进入结果列表明细Activity
 *
 */
public class NmMedicDetailsActivity extends NmFragmentActivity{
	/**
	 * Created on the first startProgress call and reused by later calls.
	 */
	ProgressDialog progressBar;
	protected ListView resultList;
	protected View resultView;
	/**
	 * Rows from the latest reply. The row click listener reads it by position, so it must stay the
	 * same list the adapter was given. It is null until the first reply arrives.
	 */
	private List<KC95> resultData;
	
	View conditionbtn;
	View conditionbtnback;
	private TextView txtV_list_item_title_0;
	private TextView txtV_list_item_title_1;
	private TextView txtV_list_item_title_2;
	private TextView txtV_list_item_title_3;
	private TextView eTxt_NM_query_input_main;
	private ImageButton iBtn_nm_query_home;
	protected ListView listv;

	public static final int RESULTVIEW = 1;
	public static final int TIMEVIEW = 2;

	/**
	 * Dialog ids for showDialog; onCreateDialog returns null for every id.
	 */
	private static final int DATA_PICKER_START = 100;
	private static final int DATA_PICKER_END = 200;
	private DatePicker date_picker_start;
	private DatePicker date_picker_end;
	/**
	 * The start and end date parts are set to the current date at the end of onCreate and are read
	 * only by query_OnClickListener.
	 */
	private int year_start;
	private int month_start;
	private int day_start;

	private int year_end;
	private int month_end;
	private int day_end;

	@Override
	public void startProgress() {
		// The dialog is built lazily once, so repeated calls show the same instance.
		if (progressBar == null) {
			progressBar = new ProgressDialog(this);
			progressBar.setTitle("请稍等片刻。。。");
			progressBar.setMessage("正在获取数据。。。");
			// A touch outside the dialog does not dismiss it; Dialog's default cancelable setting
			// still lets the back key close it.
			progressBar.setCanceledOnTouchOutside(false);
		}
		progressBar.show();
	}

	@Override
	public void hideProgress() {
		// Guards against hideProgress being called before any startProgress.
		if (progressBar != null) {
			progressBar.dismiss();
		}
	}

	@Override
	public void doResponse(Object response) {
		// Replies of any other type are ignored, and the list keeps its current data.
		if (response instanceof KC95DetailParam) {
			KC95DetailParam param = (KC95DetailParam) response;
			buildResultListData(param);
		} 
	}
	
	/**
     * 跳转到请求条件页面动作监听事件
     * 用来在用户点击输入框时，跳转至请求条件页面
     */
	private View.OnClickListener eTxt_NM_query_input_mainClickListener= new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Opens the condition page with request code 100, the code onActivityResult checks
			// for.
			turnTo(SettingQueryConditionActivity.class);
			
		}
	};
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.nm_medic_query_page);
		fetchChildView(R.id.layout_NM_QUERY_page);
		resultList = (ListView) findViewById(R.id.listView_nm_medic_query_page);
		// onclicklist is a field initializer, so it is already set when onCreate runs.
		resultList.setOnItemClickListener(onclicklist);
		txtV_list_item_title_0 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_0);
		txtV_list_item_title_1 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_1);
		txtV_list_item_title_2 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_2);
		txtV_list_item_title_3 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_3);
		txtV_list_item_title_0.setText("发生时间");
		txtV_list_item_title_1.setText("类别");
		txtV_list_item_title_2.setText("总费用");
		txtV_list_item_title_3.setText("消费地点");
		// The fourth header column and the last line are hidden; the adapter hides the matching
		// fourth cell in each row.
		txtV_list_item_title_3.setVisibility(View.GONE);
		View lastLine=findViewById(R.id.layout_last_line);
		lastLine.setVisibility(View.GONE);
		
		eTxt_NM_query_input_main = (TextView) findViewById(R.id.eTxt_NM_query_input_main);
		eTxt_NM_query_input_main.setOnClickListener(eTxt_NM_query_input_mainClickListener);
		
		
		setHeadText("医疗账户消费明细");
		
		// The first query has no start or end time set and is sent before the date fields below
		// are filled.
		KC95DetailParam requestParam = new KC95DetailParam();
		showResultView(requestParam);
		year_start = year_end = Calendar.getInstance().get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, unlike the day and year values.
		month_start = month_end = Calendar.getInstance().get(Calendar.MONTH);
		day_start = day_end = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * 以cdS所在月份为起始时间、当前日期为结束时间设置请求参数并执行查询
	 * 
	 * @param cdS 起始时间
	 */

	private void setCondition(Calendar cdS) {
		KC95DetailParam requestParam = new KC95DetailParam();
		String sDate;					//起始时间
		Calendar cd = Calendar.getInstance();
		// The end time is today's date in yyyyMMdd form.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd"); //设置时间格式
		String date = sDateFormat.format(cd.getTime());					//获取当前时间
		requestParam.setEndtime(date);
		
		SimpleDateFormat sDateFormat1 = new SimpleDateFormat("yyyyMM"); //设置时间格式
		sDate = sDateFormat1.format(cdS.getTime());
		// The start time is the month of cdS as yyyyMM followed by "00" in the day position.
		requestParam.setStarttime(sDate+"00");
		showResultView(requestParam);

	}

	
	/**
	 * onActivityResult(int requestCode, int resultCode, Intent data)
	 * 接收SettingQueryConditionActivity返回的查询条件，重新显示数据
	 * 如果requestCode==100 && data!=null即用户做了选择并提交后则处理返回结果
	 */
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**
		 * 判断前一个页面是否返回了查询条件，如果有则根据条件设置查询参数，展示结果列表
		 */
		if (100 == requestCode && data != null) {
			KC95DetailParam requestParam = new KC95DetailParam();
			String s = data.getStringExtra("start");
			String e = data.getStringExtra("end");
			requestParam.setStarttime(s);
			requestParam.setEndtime(e);
			String condition = data.getStringExtra("condition");	   //从带回的数据中取出条件数据
			// The condition text returned by the condition page is shown in the input field.
			eTxt_NM_query_input_main.setText(condition);   //针对条件数据显示制定条件
			showResultView(requestParam);
		}
	}
	
	/**
     * 跳转指定的Activity并等待其返回结果
     * 
     * @param cls
     *            目标activity
     * */
	private void turnTo(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(NmMedicDetailsActivity.this, cls);
		NmMedicDetailsActivity.this.startActivityForResult(intent, 100);
	}
	
	@Override
	public void onBackBtnClick() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent();
		i.setClass(this, HomePageActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomePageActivity and closes the activities
		// above it. finish then ends this screen as well.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return null;
	}
	
	/**
	 * 处理ListView点击动作，跳转到ListItem详情Activity
	 */
	
	protected AdapterView.OnItemClickListener onclicklist = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> views, View v, int pos,
				long position) {
			Intent intent = new Intent();
			intent.setClass(NmMedicDetailsActivity.this,
					MedicDetailsListItemActivity.class);
			Bundle b = new Bundle();
			// pos indexes resultData, which holds the same list the current adapter shows. The
			// Bundle keys are display labels.
			KC95 entity = resultData.get(pos);
			b.putString("发生日期", entity.getBkc041());
			b.putString("类别", entity.getBkc042());
			b.putString("医院名称", entity.getBkc006());
			b.putString("总费用", entity.getBkc050());
			b.putString("基本账户支付", entity.getBkc051());
			b.putString("补充账户支付", entity.getBkc052());
			b.putString("补助账户支付", entity.getBkc053());
			b.putString("基本统筹支付", entity.getBkc054());
			b.putString("补助基金支付", entity.getBkc055());
			b.putString("自费", entity.getBkc056());
			b.putString("其它自付", entity.getBkc057());
			b.putString("顺序号", entity.getBkc001());
			b.putString("个人编号", entity.getAac001());
			intent.putExtras(b);
			startActivity(intent);
		}
	};

	
	/**
	 * query_OnClickListener 就是通常说的onClickListener 来响应点击事件
	 */
	
	View.OnClickListener query_OnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			KC95DetailParam requestParam = new KC95DetailParam();
			requestParam.setStarttime(year_start + "" + month_start + ""
					+ day_start);
			requestParam.setEndtime(year_end + "" + month_end + "" + day_end);
			showResultView(requestParam);
		}
	};

	View.OnClickListener start_onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The id goes to onCreateDialog through showDialog.
			showDialog(DATA_PICKER_START);
		}
	};

	View.OnClickListener end_onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showDialog(DATA_PICKER_END);
		}
	};

	protected void buildResultListData(KC95DetailParam param) {
		if (resultList != null) {
			// resultData is replaced before the adapter is set, so row clicks always index the
			// list on screen.
			resultData = param.getData();
			// A new adapter is made for each reply instead of refreshing the old one.
			MedicQueryListAdapter adapter = new MedicQueryListAdapter();

			adapter.setList(resultData);
			resultList.setAdapter(adapter);
		}
	}

	/*
	 * 使用DefaultListAdapter的getView方法
	 * 根据resultlist实例化每一个listitem列表项
	 * 每个列表项显示KC95中的发生时间、类别、总费用三个字段
	 */
	public class MedicQueryListAdapter extends DefaultListAdapter<KC95> {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A recycled row is reused, and the inflater is fetched only on the first call that
			// needs it.
			if (convertView == null) {
				if (inf == null) {
					inf = NmMedicDetailsActivity.this.getLayoutInflater();
				}
				convertView = inf.inflate(R.layout.nm_medic_query_page_list_item, parent, false);
			}
			// Even rows are light sky blue and odd rows white smoke. The color is set on every
			// call because a recycled view keeps its previous color.
			if (position % 2 == 0) {
				convertView.setBackgroundColor(NmMedicDetailsActivity.this.getResources().getColor(R.color.lightskyblue));

			} else {
				convertView.setBackgroundColor(NmMedicDetailsActivity.this.getResources().getColor(R.color.whitesmoke));

			}
			TextView tv0 = (TextView) convertView.findViewById(R.id.nm_query_list_item_0);
			TextView tv1 = (TextView) convertView.findViewById(R.id.nm_query_list_item_1);
			TextView tv2 = (TextView) convertView.findViewById(R.id.nm_query_list_item_2);
			TextView tv3 = (TextView) convertView.findViewById(R.id.nm_query_list_item_3);
			// The fourth cell is hidden to match the hidden fourth header title.
			tv3.setVisibility(View.GONE);
			// An exception while filling a row is swallowed, and the row is still returned with
			// whatever text it already held.
			try {
				KC95 entity = list.get(position);
				// A null occurrence time is shown as empty text.
				tv0.setText(entity
						.getBkc041());
				tv1.setText(entity.getBkc042());
				tv2.setText(entity.getBkc050());
			} catch (Exception e) {
			}
			return convertView;
		}

	}

	// 通过网络请求的方式获取数据
	public void sendRequest(KC95DetailParam param) {
		// The reply is expected to parse as KC95DetailParam, which is the type doResponse checks
		// for.
		String uri = "/busi/kc/queryKc95.do"; // 指定服务URL
		// 发送请求（请注意返回的类型）
		sendJsonRequest(uri, param, KC95DetailParam.class);
	}

	/**
	 * Every query in this activity goes through here: onCreate, setCondition, onActivityResult and
	 * query_OnClickListener.
	 */
	protected void showResultView(KC95DetailParam requestParam) {
		sendRequest(requestParam);
	}

}
