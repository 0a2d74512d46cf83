/*
 * Shows one second-level menu as a list, picked by the integer "menutype" extra (1 to 17), which
 * also picks the header title. onCreate inflates the layout, then initView reads menutype and sets
 * the title, and initData loads the matching string array, pairs each string with an icon by index
 * and binds the rows through the inner adapter. A tap is routed by menutype and row position to a
 * target activity, passing the row text as "title"; the menutype 17 rows instead reopen a further
 * list screen with a new menutype. Back navigation and one row share a login check, and a response
 * handler writes a returned code table into the local database.
 */
package com.neusoft.simobile.ggfw.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.HomePageActivity;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.NmLoginActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlDrugCatalogueActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlDrugStoreActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlMedicalInstitutionActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlServiceActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlTreatmentCatalogueActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.LdjyListViewPageActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.ks.KsInfoDetailActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.ks.KsPersonStateCxActionActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.DwssActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.MxqyActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.QzdjActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.XwdtActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.Zphcx_zphActivity;
import com.neusoft.simobile.ggfw.activities.rsrc.QueryRsrcActivity;
import com.neusoft.simobile.ggfw.activities.sbk.GsblActivity;
import com.neusoft.simobile.ggfw.activities.sbk.MmxgActivity;
import com.neusoft.simobile.ggfw.activities.sbk.RyjbxxActivity;
import com.neusoft.simobile.ggfw.activities.sbk.SbkjdActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.activity.SbkslActivity;
import com.neusoft.simobile.ggfw.activities.shbx.cjbx.CjbxDyDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.cjbx.CjbxPayDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.gsbx.GsdymxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.gsbx.GsjdxxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.gsbx.GsrdxxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jggsbx.JgGsdymxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jggsbx.JgGsjfmxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.JgYalPaymentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.JgYalPersonalAccountActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.JgYalTreatmentAdjustActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.JgYalTreatmentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.sybx.SydymxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.sybx.SydyshxxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.sybx.SyjfmxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.syubx.SyubxDyDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.syubx.SyubxPayDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.wdxx.CbxxTabActivity;
import com.neusoft.simobile.ggfw.activities.shbx.wdxx.JbxxTabActivity;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.YalLHJYActivity;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.YalPaymentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.YalPersonalAccountActivity;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.YalTreatmentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.GwyPaymentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.MxbDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.YlPaymentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.YlPersonalCountActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.YlXfDetailActivity;
import com.neusoft.simobile.ggfw.activities.ygba.CollectiveAgreementActivity;
import com.neusoft.simobile.ggfw.activities.ygba.CompanyInformationActivity;
import com.neusoft.simobile.ggfw.activities.ygba.LabourContractActivity;
import com.neusoft.simobile.ggfw.activities.ygba.LabourContractHistoryActivity;
import com.neusoft.simobile.ggfw.activities.ygba.PersonalInfomationActivity;
import com.neusoft.simobile.ggfw.comm.CodeList;
import com.neusoft.simobile.ggfw.data.common.AreacodeDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListParam;
import com.neusoft.simobile.ggfw.db.DatabaseManager;
import com.neusoft.simobile.ggfw.qhd.R;
import com.umeng.analytics.MobclickAgent;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;

import java.util.ArrayList;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;

public class ListViewPageActivity extends NmFragmentActivity {

	private ListView listview;

	/**
	 * Built in initData, which reads rows from the activity's list field, not from any copy the
	 * adapter might hold.
	 */
	private ListAdapter adapter;

	/**
	 * Row models in display order; the index of each row equals the click position the listener
	 * switches on.
	 */
	private List<ListData> list;

	/**
	 * Icons are paired with menu strings by index only, so row i of every menu uses the i-th icon
	 * no matter which menu is shown. A menu string array can therefore hold at most nine rows, the
	 * length of this array.
	 */
	private static final int[] itemImgs = new int[] { 
		R.drawable.ico_sbjfmx,R.drawable.ico_yanglzh,
		R.drawable.ico_ylzh,R.drawable.ico_yldy, R.drawable.ico_shiydy,
		R.drawable.ico_gsdy, R.drawable.ico_sydy,
		R.drawable.ico_ygban ,R.drawable.ico_yysydjz
	};
	
	/**
	 * Header titles indexed by menutype minus one, so menutype 1 shows the first entry and 17 the
	 * last; the order must match the cases in initData and in the click listener.
	 */
	private String[] titleArray = {
		"养老保险","医疗保险","失业保险","工伤保险","生育保险",
		"城居保险","求职招聘","考试","基础信息查询","业务办理",
		"社保卡","机关养老保险","机关工伤保险","我的信息","人事人才",
		"用工备案","劳动就业"
	};

	/**
	 * Set once in initView from the launching intent and read by initData, the click listener and
	 * onBackPressed, so it must be assigned before initData runs.
	 */
	private int menutype;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before initView looks up R.id.listView, and initView must
		// run before initData because initData switches on menutype.
		buildChildView(R.layout.listview_first_page);
		
		initView();
		initData();
	}
	
	@Override
	public void onBackBtnClick() {
		onBackPressed();
	}

	/**
	 * 重写onBackPress方法
	 */
	@Override
	public void onBackPressed() {
		// Only a logged-in user is sent to a parent screen; otherwise the activity just finishes
		// and returns to whatever is below it in the task.
		if (booleanlogin()) {
			Intent intent = new Intent();
			// These eight menus were reached from HomePageActivity and go back there, while the
			// rest go back to GridViewPageActivity. For example, menutype 3 is not in the set, so
			// back opens GridViewPageActivity.
			if (menutype == 10 || menutype == 9 || menutype == 11 || menutype == 7
					|| menutype == 17 || menutype == 15 || menutype == 8 || menutype == 16) {		
			intent.setClass(ListViewPageActivity.this, HomePageActivity.class);
			} else {
				intent.setClass(ListViewPageActivity.this, GridViewPageActivity.class);	
			}
			// With CLEAR_TOP, an existing instance of the target already in the task is brought
			// forward and the activities above it are removed instead of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		// Runs on both branches, so this screen never stays on the back stack after back is
		// pressed.
		finish();
	}	
	
	private void initView() {
		listview = (ListView) findViewById(R.id.listView);
		// Defaults to 1 when the extra is missing, so a bare launch shows the first menu. Any
		// value outside 1 to 17 falls outside titleArray on the next line.
		menutype = getIntent().getIntExtra("menutype", 1);
		
		setHeadText(titleArray[menutype-1]);
	}

	private void initData() {

		Resources res = getResources();
		list = new ArrayList<ListData>();
		// Starts empty so that a menutype matching no case below yields a list with no rows
		// instead of a null array.
		String[] listmsg = new String[] {};

		switch (menutype) {
		case 1:
			listmsg = res.getStringArray(R.array.yal_listdata);
			break;
		case 2:
			listmsg = res.getStringArray(R.array.yl_listdata);
			break;
		case 3:
			listmsg = res.getStringArray(R.array.sy_listdata);
			break;
		case 4:
			listmsg = res.getStringArray(R.array.gs_listdata);
			break;
		case 5:
			listmsg = res.getStringArray(R.array.syu_listdata);
			break;
		case 6:
			listmsg = res.getStringArray(R.array.cj_listdata);
			break;
		case 7:
			listmsg = res.getStringArray(R.array.qzzp_listdata);
			break;
		case 8:
			listmsg = res.getStringArray(R.array.ks_listdata);
			break;
		case 9:
			listmsg = res.getStringArray(R.array.fwcx_listdata);
			break;
		case 10:
			listmsg = res.getStringArray(R.array.ywbl_listdata);
			break;
		case 11:
			listmsg = res.getStringArray(R.array.sbk_listdata);
			break;
		case 12:
			listmsg = res.getStringArray(R.array.jgyal_listdata);
			break;
		case 13:
			listmsg = res.getStringArray(R.array.jggs_listdata);
			break;
		case 14:
			listmsg = res.getStringArray(R.array.wdxx_listdata);
			break;
		case 15:
			listmsg = res.getStringArray(R.array.rsrc_listdata);
			break;
		case 16:
			listmsg = res.getStringArray(R.array.ygba_listdata);
			break;
		case 17:
			listmsg = res.getStringArray(R.array.ldjy_listdata);
			break;

		default:
			break;
		}

		// Builds one row per string, giving row i the string listmsg[i] and the icon itemImgs[i];
		// for example, menutype 5 with two strings gives two rows using the first two icons.
		for (int i = 0; i < listmsg.length; i++) {
			ListData data = new ListData();
			data.str = listmsg[i];
			data.imgSrc = itemImgs[i];
			list.add(data);
		}

		// The adapter gets this activity as its context and the same list instance, so rows added
		// to list later would show up only after the adapter is notified.
		adapter = new ListAdapter();
		adapter.setViewContext(this);
		adapter.setList(list);

		listview.setAdapter(adapter);
		// The listener is a field initialised when the activity is constructed, so it exists
		// before this call even though it is declared below.
		listview.setOnItemClickListener(listOnItemClickListener);
	}

	/**
	 * Dispatches in two levels: menutype picks the menu, then the row position picks the target. A
	 * position with no case builds an Intent but never starts it, so the tap does nothing.
	 */
	private AdapterView.OnItemClickListener listOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The adapter's items are ListData, so the cast holds; its str becomes the "title"
			// extra the opened screen can show.
			ListData item = (ListData) parent.getItemAtPosition(position);
			Intent intent = new Intent();

			switch (menutype) {
			case 1:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							YalPaymentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							YalPersonalAccountActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 2:
					intent.setClass(ListViewPageActivity.this,
							YalTreatmentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;

			case 2:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							YlPersonalCountActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							YlPaymentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 2:
					intent.setClass(ListViewPageActivity.this,
							GwyPaymentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 3:
					intent.setClass(ListViewPageActivity.this,
							YlXfDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 4:
					intent.setClass(ListViewPageActivity.this,
							MxbDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case 3:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							SyjfmxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							SydymxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 2:
					intent.setClass(ListViewPageActivity.this,
							SydyshxxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case 4:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							GsdymxcxActivity.class);					
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							GsrdxxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 2:
					intent.setClass(ListViewPageActivity.this,
							GsjdxxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case 5:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							SyubxPayDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							SyubxDyDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;

			case 6:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							CjbxPayDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							CjbxDyDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;

			case 7:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							XwdtActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							MxqyActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 2:

					intent.setClass(ListViewPageActivity.this,
							Zphcx_zphActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 3:

					intent.setClass(ListViewPageActivity.this,
							DwssActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 4:
					// This row alone checks login on tap; every other row opens its screen
					// directly and leaves any login handling to that screen.
					if (booleanlogin()) {
						intent.setClass(ListViewPageActivity.this,
								QzdjActivity.class);
						intent.putExtra("title", item.str);
					} else {
						intent.setClass(ListViewPageActivity.this,
								NmLoginActivity.class);
						// Logged-out users go to the login screen with the "turn to" extra 99
						// instead of the title, and the same startActivity below launches
						// whichever intent was set.
						intent.putExtra("turn to", 99);
					}
					startActivity(intent);
					break;

				}
				break;

			case 8:
				switch (position) {
				case 0:

					intent.setClass(ListViewPageActivity.this,
							KsInfoDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:

					intent.setClass(ListViewPageActivity.this,
							KsPersonStateCxActionActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;

			case 9:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							YlMedicalInstitutionActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,
							YlDrugStoreActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 2:
					intent.setClass(ListViewPageActivity.this,
							YlDrugCatalogueActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 3:
					intent.setClass(ListViewPageActivity.this,
							YlTreatmentCatalogueActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 4:
					intent.setClass(ListViewPageActivity.this,
							YlServiceActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 5:
					intent.setClass(ListViewPageActivity.this,
							SbkjdActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case 10:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							YalLHJYActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;

			case 11:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							RyjbxxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							MmxgActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 2:
					intent.setClass(ListViewPageActivity.this,
							GsblActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 3:
					intent.setClass(ListViewPageActivity.this,
							SbkslActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case 12:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							JgYalPaymentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							JgYalPersonalAccountActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 2:
					intent.setClass(ListViewPageActivity.this,
							JgYalTreatmentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 3:
					intent.setClass(ListViewPageActivity.this,
							JgYalTreatmentAdjustActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;

			case 13:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							JgGsjfmxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							JgGsdymxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;
				
			case 14:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							JbxxTabActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							CbxxTabActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;
				
			case 15:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							QueryRsrcActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				}
				break;
				
			case 16:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							PersonalInfomationActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							LabourContractActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
					
				case 2:
					intent.setClass(ListViewPageActivity.this,
							LabourContractHistoryActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				
				case 3:
					intent.setClass(ListViewPageActivity.this,
							CompanyInformationActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
					
				case 4:
					intent.setClass(ListViewPageActivity.this,
							CollectiveAgreementActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				
				}
				break;
				
			case 17:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,
							LdjyListViewPageActivity.class);
					// Rows 0, 1 and 2 open the same list screen with menutype 18, 19 and 20,
					// continuing the numbering past the 17 menus handled here.
					intent.putExtra("menutype", 18);
					startActivity(intent);
					break;

				case 1:
					intent.setClass(ListViewPageActivity.this,
							LdjyListViewPageActivity.class);
					intent.putExtra("menutype", 19);
					startActivity(intent);
					break;
					
				case 2:
					intent.setClass(ListViewPageActivity.this,
							LdjyListViewPageActivity.class);
					intent.putExtra("menutype", 20);
					startActivity(intent);
					break;
					
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Turns rows into item views with the view-holder pattern: each new view is inflated once and
	 * its child views are cached in its tag, so a recycled view skips the findViewById lookups.
	 */
	public class ListAdapter extends DefaultListAdapter<ListData> {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ListAdapterHolder holder = null;

			// A null convertView means there is no recycled row to reuse, so a fresh item view is
			// inflated and tagged with a new holder.
			if (convertView == null) {
				// The inflater field comes from DefaultListAdapter and is filled from the activity
				// on first use, then reused for later rows.
				if (inf == null) {
					inf = ListViewPageActivity.this.getLayoutInflater();
				}

				convertView = inf.inflate(R.layout.listview_first_listitem,
						parent, false);
				holder = new ListAdapterHolder();
				holder.img = (ImageView) convertView.findViewById(R.id.img);
				holder.txtV_title = (TextView) convertView
						.findViewById(R.id.txtV_title);
				// Storing the holder in the tag lets the else branch recover the cached child
				// views when this view is recycled.
				convertView.setTag(holder);
			} else {
				holder = (ListAdapterHolder) convertView.getTag();
			}

			// Reads the activity's list by position; if the lookup or binding throws, the
			// exception is swallowed and the view is returned with whatever text and image it
			// already had.
			try {
				ListData data = list.get(position);
				if (data != null) {
					holder.txtV_title.setText(data.str);
					holder.img.setImageResource(data.imgSrc);
				}
			} catch (Exception e) {
			}
			return convertView;
		}

	}

	/**
	 * Row model: str is the displayed text (and the "title" extra on click), imgSrc is a drawable
	 * resource id from itemImgs.
	 */
	private class ListData {
		String str;
		int imgSrc;
	}

	/**
	 * Cache of one item view's children, kept in that view's tag.
	 */
	private class ListAdapterHolder {
		ImageView img;
		TextView txtV_title;
	}
	
	/**
	 * Returns true unless the stored user's name field is null or empty. fetchUser is called
	 * without a null check, so it is relied on to return a user object.
	 */
	private boolean booleanlogin() {
		boolean b = true;
		AppUser user = ContextHelper.fetchUser(this, AppUser.class);
		if (user.getUn() == null || "".equals(user.getUn()))
			b = false;
		return b;
	}
	
	/**
	 * 初始化代码表
	 */
	private void checkCodeList() {
		// Requests the code table from the server only when the lookup comes back empty, so the
		// download happens once until the local data is cleared.
		if (CodeList.getValue(this, "", "").equals("")) { // 代码表为空时 请求代码表
			sendRequest(new CodeListParam());
		}
	}

	/**
	 * 通信类 请求通信方法 response时 调用 doResponse()方法
	 * 
	 * @param request
	 *            请求
	 */
	public void sendRequest(CodeListParam request) {
		// Relative path handed to sendJsonRequest; the reply is expected to parse as
		// CodeListParam, which is what doResponse checks for.
		final String uri = "/common/codelist.action";
		sendJsonRequest(uri, request, CodeListParam.class);
	}
	
	@Override
	public void doResponse(Object response, int what) {
		// The parent's handling runs first; only responses of type CodeListParam are then written
		// to the database, and other types are ignored here.
		super.doResponse(response);
		if (response instanceof CodeListParam) {
			putToDB((CodeListParam) response);
		}
	}
	
	/**
	 * Splits one response into its code list and its area list and writes each through
	 * DatabaseManager, the code list first.
	 */
	private void putToDB(CodeListParam param) {
		DatabaseManager dbm = new DatabaseManager(this);
		List<CodeListDTO> listcodelist = param.getListCodeDTO();
		List<AreacodeDTO> listareacode = param.getListAreaDTO();
		// Code entries go to insert_aa10 and area entries to insert_aa26; both lists come straight
		// from the response without null checks.
		dbm.insert_aa10(listcodelist);
		dbm.insert_aa26(listareacode);
	}
	
	/** 友盟统计和百度统计 */
	@Override
	public void onResume() {
		super.onResume();
		// Session tracking starts after the platform onResume, and each call here is matched by
		// the corresponding call in onPause.
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The same two analytics services are paused in the same order they were resumed, keeping
		// their session timing paired with this screen's lifecycle.
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}
	
}
