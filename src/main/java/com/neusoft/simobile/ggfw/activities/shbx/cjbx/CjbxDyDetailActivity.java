/*
 * Shows a paged list of payment records fetched from "/kc/xfxx.do". It offers pull-to-refresh, a
 * load-more footer and a date range picked on a separate condition screen. Every query path writes
 * pageno, start and end into the shared requestParam, records the request kind in action, and
 * calls showResultView. The reply reaches doResponse, and buildResultListData reads action to
 * decide whether to replace or append loadedData. listsize holds the server's total and sets the
 * footer button's state.
 */
package com.neusoft.simobile.ggfw.activities.shbx.cjbx;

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
import com.neusoft.simobile.ggfw.SettingQueryConditionActivity;
import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.comm.CodeList;
import com.neusoft.simobile.ggfw.data.shbx.cjbx.KC_KC02DTO;
import com.neusoft.simobile.ggfw.data.shbx.cjbx.KC_KC02DTOParam;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.view.RefreshableView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;

public class CjbxDyDetailActivity extends NmFragmentActivity{
    protected ListView listv;
    /**
     * Total reported by the latest response; changeButtonStatus compares it with
     * loadedData.size().
     */
    private int listsize =0;
    /**
     * One-based page index, reset to 1 by every query except load-more.
     */
    private int pageno = 1;
    View conditionbtn;
    View conditionbtnback;

    private RefreshableView refreshableView;

    protected View resultView;
    /**
     * Values stored in action. loadMore stores 3, which matches neither constant, so its results
     * are appended instead of replacing the list.
     */
    public static final int RESULTVIEW=1;
    public static final int TIMEVIEW=2;
    private String startDate;
    private String endDate;
    private int action;
    /**
     * One parameter object, changed in place and reused for every request.
     */
    private KC_KC02DTOParam requestParam = new KC_KC02DTOParam();
    private QueryListAdapter adapter;
    protected ListView resultList;
    private List<KC_KC02DTO> loadedData;
    private Button loadMoreButton;
    private View loadMoreView;
    ProgressDialog progressBar;

    private TextView eTxt_NM_query_input_main;
    /** 加载进度条 */
    @Override
    public void startProgress() {
        // The dialog is created once and reused on later calls.
        if (progressBar == null) {
            progressBar = new ProgressDialog(this);
            progressBar.setTitle("请稍等片刻。。。");
            progressBar.setMessage("正在获取数据。。。");
            progressBar.setCanceledOnTouchOutside(false);
        }
        progressBar.show();
    }
    /** 隐藏进度条 */
    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildChildView(R.layout.cjbx_dy_list);
        refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
        loadMoreView = getLayoutInflater().inflate(R.layout.load_more,
                null);
        loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreButton);
        resultList = (ListView) findViewById(R.id.list_cjbxDyList);
        // The footer is added before any setAdapter call, as older ListView versions require.
        resultList.addFooterView(loadMoreView);
        adapter = new QueryListAdapter();
        loadedData = new ArrayList<KC_KC02DTO>();
        eTxt_NM_query_input_main = (TextView) findViewById(R.id.pay_query_input);
        eTxt_NM_query_input_main.setOnClickListener(eTxt_NM_query_input_mainClickListener);
        setHeadText("城居待遇明细");

      //此项生成一个随机数，来区分刷新View  保持唯一可以分别刷新
        int code = (int)(Math.random()*100);
        // The refresh callback only posts message 110; the reload itself runs in mHandler on the
        // thread that created it.
        refreshableView.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                Message msg = Message
                        .obtain();
                msg.what=110;
                mHandler.sendMessage(msg);
            }
        }, code);
        // 1 equals RESULTVIEW, so the first response replaces the (empty) list.
        action = 1;
        //默认取最近一年的情况
        Calendar cd = Calendar.getInstance();
        // setCondition moves this calendar back one year to form the start of the range.
        setCondition(cd);
    }
    /**
     * 首次进入页面时的时间条件的生产
     * @param cdS 起始时间
     *
     * */
    private void setCondition(Calendar cdS) {
        // The end is the current month as yyyyMM; the start is the same month one year earlier,
        // taken from cdS after adding -1 year.
        Calendar cd = Calendar.getInstance();
        //获取当前日期
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMM");
        endDate = sDateFormat.format(cd.getTime()) ;
        requestParam.setEndtime(endDate);
        //获取上一年同期的日期，作为起始日期
        cdS.add(Calendar.YEAR, -1);
        startDate = sDateFormat.format(cdS.getTime());
        requestParam.setStarttime(startDate);
        requestParam.setPageno(pageno);
        // Page size is fixed at 10 on every query path.
        requestParam.setPagesize(10);
        eTxt_NM_query_input_main.setText("最近一年情况");
        //发送请求
        showResultView(requestParam);
    }
    /** 更改查询条件标签，点击跳转至条件设置页面 */
    private View.OnClickListener eTxt_NM_query_input_mainClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Request code 100 is the one onActivityResult listens for.
            turnTo(SettingQueryConditionActivity.class);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any return from request 100 that carries an Intent, whatever the resultCode.
        // "start", "end" and "condition" are read from its extras.
        if(100 == requestCode&&data!=null){
            startDate = data.getStringExtra("start");
            endDate = data.getStringExtra("end");
            // A new range restarts at page 1, and TIMEVIEW makes the reply replace the current
            // rows.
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
     * Advances to the next page, keeps the current range, and sets action to 3 so the reply is
     * appended.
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
     * 改变loadmorebutton的状态
     */
    private void changeButtonStatus() {
        // Example: with a total of 25, two pages leave 20 rows loaded, so 20 < 25 keeps the button
        // active. The third page brings 25 rows, which disables it.
        if (loadedData.size() < listsize) {
            loadMoreButton.setText(R.string.loadMore_string);
            loadMoreButton.setTextColor(getResources().getColor(R.color.bluetextcolor));
            loadMoreButton.setClickable(true);
        } else {
            loadMoreButton.setText(R.string.allHasBeLoaded_string);
            loadMoreButton.setTextColor(getResources().getColor(R.color.graytextcolor));
            loadMoreButton.setClickable(false);
        }
    }
    /** 跳转至条件设置页面，等待返回结果 */
    private void turnTo(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this,cls);
        startActivityForResult(intent, 100);
    }
    @Override
    public void onBackBtnClick() {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // Back returns to ListViewPageActivity with CLEAR_TOP and menutype 6, then finishes this
        // screen.
        Intent i = new Intent();
        i.setClass(CjbxDyDetailActivity.this,ListViewPageActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("menutype", 6);
        startActivity(i);
        finish();
    }

    /**
     * 处理服务器查询结果信息，转换展示到listview里
     */
    protected void buildResultListData(KC_KC02DTOParam param) {
        if (resultList != null) {
            // The server's total is taken before the rows are merged, because changeButtonStatus
            // depends on it.
            listsize = param.getTotal();
            List<KC_KC02DTO> resultData = param.getData();
            if (action == TIMEVIEW || action == RESULTVIEW) {
                // Removing the list from itself empties it, so fresh queries start from no rows.
                loadedData.removeAll(loadedData);
            }
            loadedData.addAll(resultData);
            adapter.setList(loadedData);
            // Fresh result sets rebind the adapter, which also resets the list position. Appends
            // only notify, so the rows already shown stay in place.
            if (adapter.getCount() == 0 || action == TIMEVIEW || action == RESULTVIEW) {
                resultList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            changeButtonStatus();
        }
    }

    /**
     * 服务器结果响应
     */
    @Override
    public void doResponse(Object response) {
        // Responses of any other type are ignored.
        if (response instanceof KC_KC02DTOParam) {
            buildResultListData((KC_KC02DTOParam) response);
        }
    }

    /**
     * handler子类
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 110:
                    //重新获取数据，至listV
                    pageno = 1;
                    requestParam.setPageno(pageno);
                    requestParam.setStarttime(startDate);
                    requestParam.setEndtime(endDate);
                    action = TIMEVIEW;
                    showResultView(requestParam);
                    // Called once the request has been issued, not from doResponse.
                    refreshableView.finishRefreshing();
                    break;
            }
        }
    };

    /**
     * 待遇发放明细适配
     * */
    public class QueryListAdapter extends
            DefaultListAdapter<KC_KC02DTO> {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when the ListView has no view to recycle; inf is created on
            // first use.
            if (convertView == null) {
                if (inf == null) {
                    inf = CjbxDyDetailActivity.this.getLayoutInflater();
                }
                convertView = inf.inflate(R.layout.cjbx_dy_list_detail, parent, false);
            }
            TextView tv0 = (TextView) convertView.findViewById(R.id.cjbx_dy_xztype);
            TextView tv1 = (TextView) convertView.findViewById(R.id.cjbx_dy_jsq);
            TextView tv2 = (TextView) convertView.findViewById(R.id.cjbx_dy_ffzt);
            TextView tv3 = (TextView) convertView.findViewById(R.id.cjbx_dy_dyje);
            // An exception while binding a row is swallowed, and the views keep whatever text they
            // already had.
            try {
                KC_KC02DTO entity = list.get(position);
                // The AAE140 and AAE117 fields are translated through CodeList.getValue; aae002
                // and aic142 are shown as returned.
                tv0.setText(CodeList.getValue(CjbxDyDetailActivity.this,"AAE140", entity.getAae140()));
                tv1.setText(entity.getAae002());
                tv2.setText(CodeList.getValue(CjbxDyDetailActivity.this,"AAE117", entity.getAae117()));
                tv3.setText(entity.getAic142());
            } catch (Exception e) {
            }
            return convertView;
        }
    }

    /**
     * 生产发送请求
     * @param param 请求参数
     */
    public void sendRequest(KC_KC02DTOParam param) {
        String uri = "/kc/xfxx.do";
        // The reply is parsed as KC_KC02DTOParam, which is the type doResponse checks for.
        sendJsonRequest(uri, param, KC_KC02DTOParam.class);
    }
    /**
     * 显示查询结果View
     * */
    protected void showResultView(KC_KC02DTOParam requestParam) {
        sendRequest(requestParam);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two analytics agents are told about each resume and pause so session timing matches
        // the activity lifecycle.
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
