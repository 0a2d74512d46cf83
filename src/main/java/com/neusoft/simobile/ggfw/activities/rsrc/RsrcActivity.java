/*
 * Shows a paged list of personnel-file records fetched from the server for the two identity
 * strings passed in the launching intent. Each request reuses one Rsrcbean, which carries those
 * strings plus page number and size, and is sent as JSON through the base activity. The reply
 * comes back through doResponse into buildResultListData. Depending on the action field, that
 * method either replaces or appends to loadedData and then updates the load-more footer.
 * Pull-to-refresh and the footer button only change pageno and action before sending, so action
 * must be set before each request because the response handler reads it when the reply arrives.
 */
package com.neusoft.simobile.ggfw.activities.rsrc;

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
import com.neusoft.simobile.ggfw.comm.CodeList;
import com.neusoft.simobile.ggfw.data.rsrc.RsrcDTO;
import com.neusoft.simobile.ggfw.data.rsrc.Rsrcbean;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.view.RefreshableView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;

public class RsrcActivity extends NmFragmentActivity {
	public final static int RESULTVIEW = 1; // 结果显示模式
	public final static int TIMEVIEW = 2; // 时间查询模式
	private String aac003;
	private String aac002;
	protected ListView resultList;
	protected View resultView;
	private QueryListAdapter adapter; // 结果列表
	private List<RsrcDTO> loadedData; // 分页加载的数据列表
	private int action; // 动作：1=直接加载数据，2=刷新数据，3=分页loadmore
	private final static int pagesize = 10; // 每页大小
	/**
	 * Filled from getTotal of each response and compared with loadedData's size to decide whether
	 * more pages remain.
	 */
	private int listsize = 0;// 本次查到列表的总数量
	private int pageno = 1;
	protected ListView listv;
	private Button loadMoreButton; // 分页加载按钮
	private View loadMoreView; // 分页加载视图
	/**
	 * A single instance is reused for every request; after onCreate only its page number changes.
	 */
	private Rsrcbean requestParam = new Rsrcbean();
	private RefreshableView refreshableView;
	private TextView eTxt_NM_query_input_main;
	View conditionbtn;
	View conditionbtnback;
	ProgressDialog progressBar;

	@Override
	public void startProgress() {
		// The dialog is built on first use and then reused for every later request.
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
	/**
	 * 处理查询条件事件响应
	 * 
	 * @param response
	 *            响应对象
	 */
	@Override
	public void doResponse(Object response) {
		// Responses of any other type are ignored here.
		if (response instanceof Rsrcbean) {
			buildResultListData((Rsrcbean) response);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 建立子界面
		buildChildView(R.layout.daxx_list);
		Bundle bundle = getIntent().getExtras();
		aac003 = bundle.getString("aac003");
		aac002 = bundle.getString("aac002");
		refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
		// 初始化分页加载视图
		loadMoreView = getLayoutInflater().inflate(R.layout.load_more, null);
		// 初始化分页按钮
		loadMoreButton = (Button) loadMoreView
				.findViewById(R.id.loadMoreButton);
		// 获取结果显示控件
		resultList = (ListView) findViewById(R.id.list_ylmedicalinstitutionList);
		// The footer is attached before any adapter is set, which older platform versions require
		// for addFooterView.
		resultList.addFooterView(loadMoreView);
		adapter = new QueryListAdapter();
		loadedData = new ArrayList<RsrcDTO>();
		// 点击输入
		eTxt_NM_query_input_main = (TextView) findViewById(R.id.pay_query_input);
		eTxt_NM_query_input_main.setOnClickListener(eTxt_NM_query_input_mainClickListener);

		setHeadText("人事人才档案查询");
		// 下拉刷新
		int randomNum = (int) (Math.random() * 100);
		refreshableView.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {

			@Override
			public void onRefresh() {
				// The refresh callback only posts message 110; mHandler does the reload.
				Message msg = Message.obtain();
				msg.what = 110;
				mHandler.sendMessage(msg);
			}
		}, randomNum);
		action = 1;
		pageno = 1;
		requestParam.setAac003(aac003);
		requestParam.setAac002(aac002);
		requestParam.setPageno(pageno);
		requestParam.setPagesize(pagesize);
		// The initial load ends with action 2, so the first reply replaces the list rather than
		// appending to it.
		action = 2;
		showResultView(requestParam);

	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 110:
				// Refresh restarts from page one. finishRefreshing is called as soon as the
				// request is sent, not when the reply arrives.
				pageno = 1;
				requestParam.setPageno(pageno);
				action = 2;
				showResultView(requestParam);
				refreshableView.finishRefreshing();

				break;

			default:
				break;
			}
		}

	};

	
	private View.OnClickListener eTxt_NM_query_input_mainClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(RsrcActivity.this, QueryRsrcActivity.class);
			startActivity(intent);

		}
	};
	/**
	 * 分页加载
	 * 
	 * @param view
	 *            loadmore按钮
	 */
	public void loadMore(View view) {
		loadMoreButton.setText(R.string.loading_string);
		// The page advances before sending: after the first page, a click requests page 2 with 10
		// rows.
		pageno++;
		requestParam.setPageno(pageno);
		action = 3;
		showResultView(requestParam);
	}

	/**
	 * 根据当前列表的记录数量，改写"点击加载更多"按钮的提示文字
	 */
	private void changeButtonStatus() {
		// Example: with a total of 23, loading pages 1 and 2 gives 20 rows, so the button stays
		// active. After page 3 the count reaches 23, and the button turns grey and unclickable.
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

	@Override
	public void onBackBtnClick() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent();
		// 设置要启动的Activity
		i.setClass(this, QueryRsrcActivity.class);
		// CLEAR_TOP brings back an existing QueryRsrcActivity and removes the activities above it;
		// this one is then finished.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// 设置返回该Activity后的回调Flag
		int type = 15;
		i.putExtra("menutype", type);
		startActivity(i);
		// 关闭Activity
		finish();
	}

	protected Dialog onCreateDialog(int id) {
		return null;
	}

	protected void buildResultListData(Rsrcbean data) {
		if (resultList == null) {

		} else {
			listsize = data.getTotal();
			List<RsrcDTO> resultData = data.getData();
			if (action == 2 || action == 1) {
				// Fresh loads (action 1 or 2) empty the list before adding the reply, while action
				// 3 appends the new page.
				loadedData.removeAll(loadedData);
			}
			loadedData.addAll(resultData);
			adapter.setList(loadedData);
			// Fresh loads rebind the adapter so the list is rebuilt; appended pages only notify
			// the existing adapter.
			if (adapter.getCount() == 0 || action == 2 || action == 1) {
				resultList.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged(); 
			}
			changeButtonStatus();
		}

	}

	// 发送 请求
	public void sendRequest(Rsrcbean param) {
		String uri = "/s/daxx.action";
		// 数据类型json
		sendJsonRequest(uri, param, Rsrcbean.class);

	}

	/**
	 * Sending is asynchronous; the result arrives later through doResponse.
	 */
	protected void showResultView(Rsrcbean requestParam) {

		sendRequest(requestParam);
	}

	
	/** 结果列表适配器定义类 */
	public class QueryListAdapter extends DefaultListAdapter<RsrcDTO> {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A row view is inflated only when no recycled view is supplied.
			if (convertView == null) {
				if (inf == null)
					inf = getLayoutInflater();
				convertView = inf.inflate(R.layout.daxx_list_item, parent,
						false);
			}
			TextView name = (TextView) convertView.findViewById(R.id.xm);
			TextView sfz = (TextView) convertView.findViewById(R.id.Ssfz);
			TextView cdsj = (TextView) convertView.findViewById(R.id.Scdsj);
			TextView dazt = (TextView) convertView.findViewById(R.id.Sdazt);
			TextView zcsj = (TextView) convertView.findViewById(R.id.Szcsj);
			TextView daqx = (TextView) convertView.findViewById(R.id.Sdaqx);
			TextView szjg = (TextView) convertView.findViewById(R.id.szjg);
			// 初始化列表项中的每个控件
			try {

				// Any exception while filling the row is swallowed, and the view is returned with
				// whatever text it already held.
				RsrcDTO entity = list.get(position);
				name.setText(entity.getAac003());
				sfz.setText(entity.getAac002());

				// A null status shows a blank space; otherwise the code is translated through the
				// ATC70Q code list.
				if (entity.getAtc70q() == null) {
					dazt.setText(" ");
				} else{
					
					dazt.setText(CodeList.getValue(
							RsrcActivity.this, "ATC70Q", entity.getAtc70q()));
				}

				cdsj.setText(entity.getAtc70h());
				daqx.setText(entity.getAtc70w());
				zcsj.setText(entity.getAtc70x());
				szjg.setText(entity.getSzjg());

			} catch (Exception e) {
			}
			return convertView;
		}
	}

	// 友盟统计
	public void onResume() {
		// Both analytics agents are notified in step with the activity lifecycle.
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
