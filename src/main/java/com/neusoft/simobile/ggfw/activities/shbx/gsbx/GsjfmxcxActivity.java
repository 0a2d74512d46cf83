/*
 * Queries a paged list of Gs_jfmx records for a range of months and shows them with a load-more
 * footer, pull-to-refresh and a button that opens a summary screen. Every query goes through
 * showResultView, which posts the shared requestParam as JSON; the reply comes back through
 * doResponse into buildResultListData. The action field is set just before each request and tells
 * that method what to do with the reply: replace the list (1 on the first load, TIMEVIEW on a
 * refresh or a new condition) or append to it (3 on load more). startDate, endDate and pageno are
 * copied into requestParam before each request, so every path queries the same range.
 */
package com.neusoft.simobile.ggfw.activities.shbx.gsbx;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.SettingQueryConditionActivity;
import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.comm.CodeList;
import com.neusoft.simobile.ggfw.data.shbx.gsbx.Gs_jfmx;
import com.neusoft.simobile.ggfw.data.shbx.gsbx.Gs_jfmxDetailParam;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.view.RefreshableView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;

public class GsjfmxcxActivity extends NmFragmentActivity {

	/**
	 * Request code for the condition screen; onActivityResult reacts only to results that carry
	 * this code.
	 */
	private static final int DATA_PICKER_START = 100;
	private static final int DATA_PICKER_END = 200;
	/**
	 * Values of action: RESULTVIEW for the first load and TIMEVIEW for a refresh or a new
	 * condition both clear the list before the reply is shown; the literal 3 set by loadMore
	 * appends instead.
	 */
	public static final int RESULTVIEW = 1;
	public static final int TIMEVIEW = 2;
	ProgressDialog progressBar;
	View conditionbtn;
	View conditionbtnback;
	protected View resultView;
	protected ListView gslist;
	protected ListView listv;
	private RefreshableView refreshableView;

	private View loadMoreView;
	private Button loadMoreButton;

	private Button sumbtn;
	private LinearLayout sumLayout;

	private QueryListAdapter adapter;

	private List<Gs_jfmx> loadedData;
	private TextView eTxt_NM_query_input_main;
	/**
	 * Total row count reported by the last reply; it is compared with loadedData.size() to decide
	 * whether more pages remain.
	 */
	private int listsize = 0;
	private int pageno = 1;
	private int action;
	private String startDate;
	private String endDate;
	private Gs_jfmxDetailParam requestParam = new Gs_jfmxDetailParam();

	@Override
	public void startProgress() {
		// The dialog is built once and reused for every later request.
		if (progressBar == null) {
			progressBar = new ProgressDialog(this);
			progressBar.setTitle("请稍等片刻。。。");
			progressBar.setMessage("正在获取数据。。。");
			progressBar.setCanceledOnTouchOutside(false);
		}
		progressBar.show();
	}

	@Override
	public void hideProgress() {
		if (progressBar != null) {
			progressBar.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.gsjfmx_list);
		fetchChildView(R.id.layout_NM_QUERY_page);
		refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);

		loadMoreView = getLayoutInflater()
				.inflate(R.layout.load_more, null);
		loadMoreButton = (Button) loadMoreView
				.findViewById(R.id.loadMoreButton);
		gslist = (ListView) findViewById(R.id.gslist);
		gslist.addFooterView(loadMoreView);

		adapter = new QueryListAdapter();
		loadedData = new ArrayList<Gs_jfmx>();

		eTxt_NM_query_input_main = (TextView) findViewById(R.id.eTxt_NM_query_input_main);
		eTxt_NM_query_input_main.setOnClickListener(eTxt_NM_query_input_mainClickListener);
		
		sumbtn = (Button) findViewById(R.id.sumbtn);
		// Opens the summary screen with the month range of the current query, so both screens
		// cover the same months.
		sumbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(GsjfmxcxActivity.this, GsjfmxSumActivity.class);
				intent.putExtra("startdate", requestParam.getStarttime());
				intent.putExtra("enddate", requestParam.getEndtime());
				startActivity(intent);
			}
		});
		sumLayout = (LinearLayout) findViewById(R.id.sumLayout);
		setHeadText("工伤缴费明细查询");
		int code = (int) (Math.random() * 100);
		refreshableView.setOnRefreshListener(
				new RefreshableView.PullToRefreshListener() {
					@Override
					public void onRefresh() {
						// The pull gesture becomes message 110, so the reload runs in mHandler on
						// the thread that created the activity.
						Message msg = Message.obtain();
						msg.what = 110;
						mHandler.sendMessage(msg);
					}

				}, code);

		// Marks the first load as RESULTVIEW so that its reply replaces the list.
		action = 1;
		Calendar cd = Calendar.getInstance();
		setCondition(cd);
	}

	/**
	 * Sets the default range. endDate is the current month and startDate is the same month one
	 * year earlier, both in yyyyMM form, so month M of year Y gives a start of month M of year
	 * Y-1. The year is subtracted from cdS itself, so the caller's Calendar is changed.
	 */
	private void setCondition(Calendar cdS) {

		Calendar cd = Calendar.getInstance();
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMM");
		endDate = sDateFormat.format(cd.getTime());
		requestParam.setEndtime(endDate);
		cdS.add(Calendar.YEAR, -1);
		startDate = sDateFormat.format(cdS.getTime());
		requestParam.setStarttime(startDate);
		
		requestParam.setPageno(pageno);
		requestParam.setPagesize(10);
		eTxt_NM_query_input_main.setText("最近一年情况");
		showResultView(requestParam);
	}

	/**
	 * Handles only message 110, the pull-to-refresh reload, which restarts at page 1 with the
	 * current range; other messages are ignored.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 110:
				pageno = 1;
				requestParam.setPageno(pageno);
				requestParam.setStarttime(startDate);
				requestParam.setEndtime(endDate);
				action = TIMEVIEW;
				showResultView(requestParam);
				// The pull header is closed once the request has been issued.
				refreshableView.finishRefreshing();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Tapping the condition text opens the condition screen, and its result arrives in
	 * onActivityResult.
	 */
	private View.OnClickListener eTxt_NM_query_input_mainClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			turnTo(SettingQueryConditionActivity.class);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// A null Intent means the condition screen returned nothing, so the current query is kept.
		if ((DATA_PICKER_START == requestCode ) && data != null) {
			// The range from the "start" and "end" extras replaces startDate and endDate, so later
			// refreshes and page loads use it too; the "condition" extra is only shown as the
			// label.
			startDate = data.getStringExtra("start");
			endDate = data.getStringExtra("end");
			pageno = 1;
			requestParam.setStarttime(startDate);
			requestParam.setEndtime(endDate);
			requestParam.setPageno(pageno);
			requestParam.setPagesize(10);
			String condition = data.getStringExtra("condition");
			eTxt_NM_query_input_main.setText(condition);
			action = TIMEVIEW;
			showResultView(requestParam);
		}
	}

	/**
	 * Asks for the next page and sets action to 3 so the reply is appended to the rows already
	 * shown; the footer keeps its loading text until changeButtonStatus runs on the reply.
	 */
	public void loadMore(View view) {
		loadMoreButton.setText(R.string.loading_string);
		pageno++;
		requestParam.setPageno(pageno);
		requestParam.setStarttime(startDate);
		requestParam.setEndtime(endDate);
		action = 3;
		showResultView(requestParam);
	}

	/**
	 * With a total of 25 and 20 rows loaded the footer stays blue and clickable; once all 25 are
	 * loaded it turns gray and ignores taps.
	 */
	private void changeButtonStatus() {
		if (loadedData.size() < listsize) {
			loadMoreButton.setText(R.string.loadMore_string);
			loadMoreButton.setTextColor(getResources().getColor(
					R.color.bluetextcolor));
			loadMoreButton.setClickable(true);
		} else {
			loadMoreButton.setText(R.string.allHasBeLoaded_string);
			loadMoreButton.setTextColor(getResources().getColor(
					R.color.graytextcolor));
			loadMoreButton.setClickable(false);
		}
	}

	private void turnTo(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		// DATA_PICKER_START is the code that onActivityResult matches.
		startActivityForResult(intent, DATA_PICKER_START);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	@Override
	public void onBackBtnClick() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent();
		i.setClass(this, ListViewPageActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("menutype", 4);
		startActivity(i);
		finish();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return null;
	}

	public class QueryListAdapter extends DefaultListAdapter<Gs_jfmx> {

		/**
		 * Reuses convertView when the list offers one and fills its fields from the row at
		 * position; inf and list are inherited from DefaultListAdapter.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				if (inf == null)
					inf = getLayoutInflater();
				// 装载布局
				convertView = inf.inflate(R.layout.gsjfmx_list_item, parent,
						false);
			}

			// 获取各字段
			TextView txtFkny = (TextView) convertView
					.findViewById(R.id.pay_fkny);
			TextView txtJflx = (TextView) convertView
					.findViewById(R.id.pay_jflx);
			TextView txtJfjs = (TextView) convertView
					.findViewById(R.id.pay_jfjs);
			TextView txtYjje = (TextView) convertView
					.findViewById(R.id.pay_yjje);
			TextView txtDwjfje = (TextView) convertView
					.findViewById(R.id.pay_dwjfje);
			TextView txtGrjfje = (TextView) convertView
					.findViewById(R.id.pay_grjfje);
			TextView txtJfbz = (TextView) convertView.findViewById(R.id.pay_jfbz);
			TextView txtJfys = (TextView) convertView.findViewById(R.id.pay_jfys);
			try {
				Gs_jfmx entity = list.get(position);
				txtFkny.setText(entity.getAae003());
				// Coded fields are shown through CodeList.getValue, looked up by their code type
				// name, instead of as raw values.
				txtJflx.setText(CodeList.getValue(GsjfmxcxActivity.this, "AAA115", entity.getAaa115()));
				txtJfjs.setText(entity.getAae180());
				txtYjje.setText(entity.getAae020());
				txtDwjfje.setText(entity.getAae080());
				txtGrjfje.setText(entity.getAae082());
				txtJfbz.setText(CodeList.getValue(GsjfmxcxActivity.this, "BAE152", entity.getBae152()));
				txtJfys.setText(entity.getAae202());
			} catch (Exception e) {

			}
			return convertView;
		}
	}

	// 回填界面数据
	protected void buildResultListData(Gs_jfmxDetailParam p) {
		// listsize comes from the reply's total, not from the page length, so load more stays
		// available until every row across all pages is held.
		if (gslist != null) {
			listsize = p.getTotal();
			List<Gs_jfmx> resultData = p.getData();

			// Clearing on a new query keeps rows from two ranges apart; for action 3 the new page
			// goes after the old rows.
			if (action == TIMEVIEW || action == RESULTVIEW) {
				loadedData.removeAll(loadedData);
			}
			loadedData.addAll(resultData);
			adapter.setList(loadedData);
			// setAdapter rebinds the list on a fresh query or when nothing is shown yet; otherwise
			// notifyDataSetChanged refreshes the existing binding.
			if (adapter.getCount() == 0 || action == TIMEVIEW || action == RESULTVIEW) {
				gslist.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			changeButtonStatus();
		}
		// 如果已有数据，则显示统计信息
		if (loadedData.size() > 0) {
			// The summary row is shown only while at least one record is loaded.
			sumLayout.setVisibility(View.VISIBLE);
		} else {
			sumLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void doResponse(Object r) {
		// Replies of any other type are ignored.
		if (r instanceof Gs_jfmxDetailParam) {
			buildResultListData((Gs_jfmxDetailParam) r);
		}
	}

	public void sendRequest(Gs_jfmxDetailParam p) {
		// Posts the parameters as JSON to this path through the inherited sendJsonRequest and
		// expects a Gs_jfmxDetailParam reply, which arrives in doResponse.
		String uri = "/le/jfmx.do";
		sendJsonRequest(uri, p, Gs_jfmxDetailParam.class);
	}

	protected void showResultView(Gs_jfmxDetailParam requestParam) {
		sendRequest(requestParam);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		StatService.onResume(this); // 百度数据统计
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this); // 百度数据统计
	}

}
