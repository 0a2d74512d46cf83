/*
 * Loads a paged list of Gs_rdxx records without a date range and shows them with a load-more
 * footer and pull-to-refresh. Each request sends the shared requestParam, which carries only page
 * number and page size, to "/le/rdxx.do"; the reply arrives in doResponse and is handed to
 * buildResultListData. The action field is set before each request and decides whether the reply
 * replaces the rows (1 on the first load, TIMEVIEW on a refresh or a condition result) or is
 * appended to them (3 on load more). pageno and requestParam persist between requests, so a
 * refresh resets the page to 1 and load more advances it.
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
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.comm.CodeList;
import com.neusoft.simobile.ggfw.data.shbx.gsbx.Gs_rdxx;
import com.neusoft.simobile.ggfw.data.shbx.gsbx.Gs_rdxxDetailParam;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.view.RefreshableView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;

public class GsrdxxcxActivity extends NmFragmentActivity {

	/**
	 * Request code that onActivityResult checks before reloading.
	 */
	private static final int DATA_PICKER_START = 100;
	private static final int DATA_PICKER_END = 200;
	/**
	 * Values of action: RESULTVIEW and TIMEVIEW clear the rows before the reply is shown, while
	 * the literal 3 set by loadMore appends.
	 */
	public static final int RESULTVIEW = 1;
	public static final int TIMEVIEW = 2;
	ProgressDialog progressBar;
	View conditionbtn;
	View conditionbtnback;
	protected View resultView;
	protected ListView gsrdlist;
	protected ListView listv;
	private RefreshableView refreshableView;
	private View loadMoreView;
	private Button loadMoreButton;
	private QueryListAdapter adapter;

	/**
	 * Every row loaded so far across pages; the adapter is given this same list.
	 */
	private List<Gs_rdxx> loadedData;
	/**
	 * Total reported by the last reply, compared with loadedData.size() to enable or disable the
	 * footer.
	 */
	private int listsize = 0;
	private int pageno = 1;
	private int action;
	private Gs_rdxxDetailParam requestParam = new Gs_rdxxDetailParam();

	@Override
	public void startProgress() {
		// The dialog is created on first use and reused afterwards.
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
		buildChildView(R.layout.gsrdxx_list);
		fetchChildView(R.id.layout_NM_QUERY_page);
		refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);

		loadMoreView = getLayoutInflater()
				.inflate(R.layout.load_more, null);
		loadMoreButton = (Button) loadMoreView
				.findViewById(R.id.loadMoreButton);
		gsrdlist = (ListView) findViewById(R.id.gsrdlist);
		gsrdlist.addFooterView(loadMoreView);

		adapter = new QueryListAdapter();
		loadedData = new ArrayList<Gs_rdxx>();

		setHeadText("工伤认定信息查询");
		int code = (int) (Math.random() * 100);
		refreshableView.setOnRefreshListener(
				new RefreshableView.PullToRefreshListener() {
					@Override
					public void onRefresh() {
						// The refresh callback becomes message 110 so the reload runs in mHandler
						// on the activity's thread.
						Message msg = Message.obtain();
						msg.what = 110;
						mHandler.sendMessage(msg);
					}

				}, code);

		// The first load counts as RESULTVIEW, so its reply replaces the empty list.
		action = 1;
		setCondition();
	}

	/**
	 * The first query asks for page 1 with ten rows per page; the page size stays 10 afterwards
	 * because later requests change only the page number.
	 */
	private void setCondition() {
		requestParam.setPageno(pageno);
		requestParam.setPagesize(10);
		showResultView(requestParam);
	}

	/**
	 * Message 110 restarts at page 1 as a TIMEVIEW reload and then closes the pull header; other
	 * messages are ignored.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 110:
				pageno = 1;
				requestParam.setPageno(pageno);
				action = TIMEVIEW;
				showResultView(requestParam);
				refreshableView.finishRefreshing();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only a result with request code 100 and a non-null Intent triggers a reload, which
		// restarts at page 1 with the same parameters.
		if ((DATA_PICKER_START == requestCode ) && data != null) {
			pageno = 1;
			requestParam.setPageno(pageno);
			requestParam.setPagesize(10);
			data.getStringExtra("condition");
			action = TIMEVIEW;
			showResultView(requestParam);
		}
	}

	/**
	 * Advances to the next page and sets action to 3 so the reply is added below the rows already
	 * shown; the footer shows loading text until the reply arrives.
	 */
	public void loadMore(View view) {
		loadMoreButton.setText(R.string.loading_string);
		pageno++;
		requestParam.setPageno(pageno);
		action = 3;
		showResultView(requestParam);
	}

	/**
	 * With a total of 13 and 10 rows loaded the footer stays clickable; with a total of 10 and 10
	 * loaded it turns gray and stops responding.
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
		// 100 equals DATA_PICKER_START, the code onActivityResult matches.
		startActivityForResult(intent, 100);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	@Override
	public void onBackBtnClick() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// Back returns to ListViewPageActivity with menutype 4, clearing the activities above it,
		// and finishes this screen.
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

	public class QueryListAdapter extends DefaultListAdapter<Gs_rdxx> {

		/**
		 * Inflates the row layout only when no recycled view is offered, then fills all 23 fields
		 * from the entity at position; inf and list are inherited from DefaultListAdapter.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				if (inf == null)
					inf = getLayoutInflater();
				// 装载布局
				convertView = inf.inflate(R.layout.gsrdxx_list_item, parent,
						false);
			}

			// 获取各字段
			TextView tvAab001 = (TextView) convertView.findViewById(R.id.aab001);
            TextView tvAab200 = (TextView) convertView.findViewById(R.id.aab200);
            TextView tvAab300 = (TextView) convertView.findViewById(R.id.aab300);
            TextView tvAabe04 = (TextView) convertView.findViewById(R.id.aabe04);
            TextView tvAac002 = (TextView) convertView.findViewById(R.id.aac002);
            TextView tvAac003 = (TextView) convertView.findViewById(R.id.aac003);
            TextView tvAac803 = (TextView) convertView.findViewById(R.id.aac803);
            TextView tvAac804 = (TextView) convertView.findViewById(R.id.aac804);
            TextView tvAlc020 = (TextView) convertView.findViewById(R.id.alc020);
            TextView tvAlc021 = (TextView) convertView.findViewById(R.id.alc021);
            TextView tvAlc022 = (TextView) convertView.findViewById(R.id.alc022);
            TextView tvAlc026 = (TextView) convertView.findViewById(R.id.alc026);
            TextView tvAlc027 = (TextView) convertView.findViewById(R.id.alc027);
            TextView tvAlc029 = (TextView) convertView.findViewById(R.id.alc029);
            TextView tvAlc031 = (TextView) convertView.findViewById(R.id.alc031);
            TextView tvAlc084 = (TextView) convertView.findViewById(R.id.alc084);
            TextView tvAlca02 = (TextView) convertView.findViewById(R.id.alca02);
            TextView tvBlc007 = (TextView) convertView.findViewById(R.id.blc007);
            TextView tvBlc008 = (TextView) convertView.findViewById(R.id.blc008);
            TextView tvBlc102 = (TextView) convertView.findViewById(R.id.blc102);
            TextView tvClc004 = (TextView) convertView.findViewById(R.id.clc004);
            TextView tvClc006 = (TextView) convertView.findViewById(R.id.clc006);
            TextView tvClea07 = (TextView) convertView.findViewById(R.id.clea07);
			try {
			Gs_rdxx entity = list.get(position);
			tvAab001.setText(entity.getAab001());
			tvAab200.setText(entity.getAab200());
			tvAab300.setText(entity.getAab300());
			tvAabe04.setText(entity.getAabe04());
			tvAac002.setText(entity.getAac002());
			tvAac003.setText(entity.getAac003());
			tvAac803.setText(entity.getAac803());
			tvAac804.setText(entity.getAac804());
			tvAlc020.setText(entity.getAlc020());
			// Seven fields are coded values and are shown through CodeList.getValue with their
			// code type name; the rest are shown as stored.
			tvAlc021.setText(CodeList.getValue(GsrdxxcxActivity.this, "ALC021", entity.getAlc021()));
			tvAlc022.setText(entity.getAlc022());
			tvAlc026.setText(entity.getAlc026());
			tvAlc027.setText(CodeList.getValue(GsrdxxcxActivity.this, "ALC027", entity.getAlc027()));
			tvAlc029.setText(CodeList.getValue(GsrdxxcxActivity.this, "ALC029", entity.getAlc029()));
			tvAlc031.setText(entity.getAlc031());
			tvAlc084.setText(entity.getAlc084());
			tvAlca02.setText(entity.getAlca02());
			tvBlc007.setText(entity.getBlc007());
			tvBlc008.setText(CodeList.getValue(GsrdxxcxActivity.this,"BLC008", entity.getBlc008()));
			tvBlc102.setText(CodeList.getValue(GsrdxxcxActivity.this, "BLC102", entity.getBlc102()));
			tvClc004.setText(CodeList.getValue(GsrdxxcxActivity.this, "CLC004", entity.getClc004()));
			tvClc006.setText(CodeList.getValue(GsrdxxcxActivity.this, "CLC006", entity.getClc006()));
			tvClea07.setText(entity.getClea07());
			} catch (Exception e) {

			}
			return convertView;
		}
	}

	// 回填界面数据
	protected void buildResultListData(Gs_rdxxDetailParam p) {
		// listsize is the reply's overall total, not this page's length, so paging continues until
		// every row is loaded.
		if (gsrdlist != null) {
			listsize = p.getTotal();
			List<Gs_rdxx> resultData = p.getData();

			// Clearing on a fresh query stops old rows from staying above the new ones; for action
			// 3 the page is appended.
			if (action == TIMEVIEW || action == RESULTVIEW) {
				loadedData.removeAll(loadedData);
			}
			loadedData.addAll(resultData);
			adapter.setList(loadedData);
			// A fresh query, or an empty adapter, rebinds the list; an appended page only notifies
			// the adapter of the change.
			if (adapter.getCount() == 0 || action == TIMEVIEW || action == RESULTVIEW) {
				gsrdlist.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			changeButtonStatus();
		}
	}

	@Override
	public void doResponse(Object r) {
		// Only Gs_rdxxDetailParam replies are handled; any other object is ignored.
		if (r instanceof Gs_rdxxDetailParam) {
			buildResultListData((Gs_rdxxDetailParam) r);
		}
	}

	public void sendRequest(Gs_rdxxDetailParam p) {
		// Sends the page parameters as JSON to this path through the inherited sendJsonRequest and
		// expects a Gs_rdxxDetailParam reply, which reaches doResponse.
		String uri = "/le/rdxx.do";
		sendJsonRequest(uri, p, Gs_rdxxDetailParam.class);
	}

	protected void showResultView(Gs_rdxxDetailParam requestParam) {
		sendRequest(requestParam);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Starts the analytics session for both services; onPause ends it.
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
