/*
 * Lists pension account records fetched from the server and lets the user narrow them by a query
 * condition. onCreate sends a request with an empty InsuQueryParam. Tapping the condition field
 * opens SettingQueryConditionActivity with request code 100, and its result builds a new request
 * by month count or by start and end. Each AgeAccDateQueryParam reply is rendered through
 * PensionAccountAdapter, and tapping a row passes that record's fields to PensionAccListItemAct.
 */
package com.neusoft.simobile.ggfw;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.data.AgeAccDateQueryParam;
import com.neusoft.simobile.ggfw.data.AgeAccountData;
import com.neusoft.simobile.ggfw.data.InsuQueryParam;
import com.neusoft.simobile.ggfw.qhd.R;

import java.text.SimpleDateFormat;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;

public class PensionAccountActivity extends NmFragmentActivity {

	protected ListView listv;
	/**
	 * Kept so the item click handler indexes the same list the adapter displays.
	 */
	private List<AgeAccountData> resultData;
	private TextView txtV_list_item_title_0;
	private TextView txtV_list_item_title_1;
	private TextView txtV_list_item_title_2;
	private TextView txtV_list_item_title_3;
	// 显示查询条件
	private TextView eTxt_NM_query_input_main;
	// 结果list
	protected ListView resultList;
	/**
	 * The only dialog used by the overridden startProgress and hideProgress, so those must not run
	 * before onCreate builds it.
	 */
	private ProgressDialog progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.nm_medic_query_page);
		fetchChildView(R.id.layout_NM_QUERY_page);
		setHeadText("养老账户");

		progressBar = new ProgressDialog(this);
		progressBar.setTitle("请稍等片刻。。。");
		progressBar.setMessage("正在向服务器申请获取数据。。。");
		initVIew();
		// Must follow initVIew, since it writes into the header views that method looks up.
		initDate();
	}

	private void initVIew() {

		txtV_list_item_title_0 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_0);
		txtV_list_item_title_1 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_1);
		txtV_list_item_title_2 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_2);
		txtV_list_item_title_3 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_3);
		eTxt_NM_query_input_main = (TextView) findViewById(R.id.eTxt_NM_query_input_main);
		eTxt_NM_query_input_main
				.setOnClickListener(eTxt_NM_query_input_mainClickListener);
		resultList = (ListView) findViewById(R.id.listView_nm_medic_query_page);
		resultList.setOnItemClickListener(listOnItemClickListener);
	}

	/**
	 * The fourth column header and the last line are hidden to match the rows, which hide their
	 * fourth cell too. The first request carries no month count and no date range.
	 */
	private void initDate() {
		txtV_list_item_title_0.setText("记账年月");
		txtV_list_item_title_1.setText("单位实缴");
		txtV_list_item_title_2.setText("个人实缴");
		txtV_list_item_title_3.setText("消费地点");
		txtV_list_item_title_3.setVisibility(View.GONE);
		View lastLine = findViewById(R.id.layout_last_line);
		lastLine.setVisibility(View.GONE);
		InsuQueryParam requestParam = new InsuQueryParam();
		showResultView(requestParam);
	}

	// 显示查询结果
	protected void showResultView(InsuQueryParam requestParam) {
		String uri = getString(R.string.do_insu_age);
		// AgeAccDateQueryParam is the reply type that doResponse checks for.
		sendJsonRequest(uri, requestParam, AgeAccDateQueryParam.class);
	}

	@Override
	public void onBackBtnClick() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent();
		i.setClass(this, HomePageActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	// 查询条件监听器
	private View.OnClickListener eTxt_NM_query_input_mainClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			turnToPage(SettingQueryConditionActivity.class);

		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 列表查询参数
		if (100 == requestCode && null != data) {
			InsuQueryParam requestParam = new InsuQueryParam();
			// 查询条件显示
			String condition = data.getStringExtra("condition");
			int months = data.getIntExtra("months", -1);
			eTxt_NM_query_input_main.setText(condition);

			// -1 is the default when no "months" extra came back, so the start and end range is
			// used instead. For example, months 3 sets only the month count and leaves st and et
			// unset.
			if (months == -1) {
				String st = data.getStringExtra("start");
				String et = data.getStringExtra("end");
				requestParam.setEt(et);
				requestParam.setSt(st);
			} else {
				requestParam.setMonth(months);
			}
			// 开始请求
			showResultView(requestParam);
		}
	}

	// 启动查询条件Activity
	private void turnToPage(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		startActivityForResult(intent, 100);
	}

	@Override
	public void startProgress() {
		progressBar.show();
	}

	@Override
	public void hideProgress() {
		progressBar.dismiss();
	}

	@Override
	public void doResponse(Object r) {
		if (r instanceof AgeAccDateQueryParam) {
			buildResultListData((AgeAccDateQueryParam) r);
		}
	}

	protected void buildResultListData(AgeAccDateQueryParam p) {
		// Each reply gets a new adapter that replaces the previous one, and resultData is updated
		// to match.
		if (resultList != null) {
			resultData = p.getData();
			PensionAccountAdapter adapter = new PensionAccountAdapter();
			adapter.setList(resultData);
			resultList.setAdapter(adapter);
		}
	}

	// 用于显示查询结果的adapter
	public class PensionAccountAdapter extends
			DefaultListAdapter<AgeAccountData> {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Inflates only when there is no recycled view, and caches the inflater in inf on
			// first use.
			if (convertView == null) {
				if (inf == null) {
					inf = getLayoutInflater();
				}
				convertView = inf.inflate(
						R.layout.nm_medic_query_page_list_item, parent, false);
			}

			// Even positions, such as 0 and 2, get lightskyblue and odd ones get whitesmoke. The
			// colour is set on every call because a recycled view keeps the colour of its last
			// row.
			if (position % 2 == 0) {

				convertView.setBackgroundColor(getResources().getColor(
						R.color.lightskyblue));
			} else {
				convertView.setBackgroundColor(getResources().getColor(
						R.color.whitesmoke));

			}

			TextView tv0 = (TextView) convertView
					.findViewById(R.id.nm_query_list_item_0);
			TextView tv1 = (TextView) convertView
					.findViewById(R.id.nm_query_list_item_1);
			TextView tv2 = (TextView) convertView
					.findViewById(R.id.nm_query_list_item_2);
			TextView tv3 = (TextView) convertView
					.findViewById(R.id.nm_query_list_item_3);
			tv3.setVisibility(View.GONE);
			try {
				AgeAccountData entity = list.get(position);
				// Only year and month of the entry time are shown, in the same format the detail
				// screen receives.
				SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");

				tv0.setText(sDateFormat.format(entity.getTime()));
				tv1.setText(entity.getUnitcon());
				tv2.setText(entity.getIndcon());
			} catch (Exception e) {
				// Any failure blanks all three cells, so a recycled view does not keep the
				// previous row's text.
				tv0.setText("");
				tv1.setText("");
				tv2.setText("");
			}
			return convertView;
		}

	}

	// 列表Item的点击事件
	protected AdapterView.OnItemClickListener listOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			// Copies the tapped record into a bundle under the keys PensionAccListItemAct reads. A
			// null settlement period becomes an empty string and the wage is converted with
			// String.valueOf. Any exception is swallowed and no detail screen opens.
			try {
				Intent intent = new Intent();
				intent.setClass(PensionAccountActivity.this,
						PensionAccListItemAct.class);

				Bundle b = new Bundle();
				
				AgeAccountData entity = resultData.get(pos);
				SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
				String time = sDateFormat.format(entity.getTime());
				String settper = entity.getSettper() == null ? ""
						: sDateFormat.format(entity.getSettper());
				b.putString("记账年月", time);
				b.putString("费款所属期", settper);
				b.putString("缴费单位", entity.getUnit());
				b.putString("缴费基数", String.valueOf(entity.getWage()));
				b.putString("单位实缴划账户金额", entity.getUnitcon());
				b.putString("个人实缴余额", entity.getIndcon());
				intent.putExtras(b);
				startActivity(intent);

			} catch (Exception e) {
			}

		}
	};
}
