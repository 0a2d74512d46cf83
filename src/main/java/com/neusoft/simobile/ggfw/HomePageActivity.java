/*
 * Builds the home screen: a sliding side menu of account actions, a three-image banner that
 * advances every five seconds or on a horizontal swipe, and a nine-item grid whose taps open
 * feature screens. onCreate wires the side-menu items, then buildView looks up the views, fills
 * the welcome title from the stored session user, creates the banner indicators and timer, and
 * binds the grid adapter. pictureIndex holds the banner's current image and is shared by makeView,
 * onTouch and nextAd. The timer thread only posts NEXTAD messages, so image changes run on the
 * thread that built the handler. onDestroy cancels the timer and drops queued NEXTAD messages.
 */
package com.neusoft.simobile.ggfw;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.activities.GridViewPageActivity;
import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.activities.MmxgActivity;
import com.neusoft.simobile.ggfw.activities.grzx.aboutus.AboutUsActivity;
import com.neusoft.simobile.ggfw.activities.grzx.grxx.GrzxJbxxActivity;
import com.neusoft.simobile.ggfw.activities.grzx.help.HelpActivity;
import com.neusoft.simobile.ggfw.activities.grzx.tie.TiePMActivity;
import com.neusoft.simobile.ggfw.activities.grzx.tie.TiePhoneActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.activity.SbkslActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ggyw.RyxxxgActivity;
import com.neusoft.simobile.ggfw.activities.xxfw.NotifyActivity;
import com.neusoft.simobile.ggfw.constant.Util;
import com.neusoft.simobile.ggfw.func.data.NMSessionUser;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.view.SlidingLayout;
import com.umeng.analytics.MobclickAgent;

import ivy.android.acitivy.core.BasicActivity;
import ivy.android.core.context.ContextHelper;
import ivy.http.CHttpClient;
import ivy.http.HttpUtil;
import ivy.os.update.AppUpdateUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import si.fenvomex.data.APKVersion;

/**
 * 概要：<br>
 * 程序首页
 */
@SuppressWarnings("unused")
public class HomePageActivity extends BasicActivity implements ViewSwitcher.ViewFactory,View.OnTouchListener
{
	private static final String TAG= HomePageActivity.class.getSimpleName();
	private ImageButton menuButton;
	private LinearLayout contentLinearLayout;
	private List<String> group;// 一级目录
	private List<List<String>> childGroup;// 二级目录

	private TextView txtV_NM_HOME_TITLE_id;// 欢迎界面title
	private ImageView btn_logOff;
	private LinearLayout layout_modify_pswd;
	private GridView gridview;

	private ImageSwitcher mSwitcher; // 广告图片轮播切换器
	private ImageView[] mImagebtns;// 广告图片对象
	private View tabR_imgBtn_arry; // 广告栏-pontview图标布局

	private SlidingLayout slidingLayout;

	/**
	 * Banner images in display order; the length sets how many indicator bars buidAD creates and
	 * where nextAd wraps, and buidAD highlights index 0, so the array must not be empty.
	 */
	private Integer[] mImageIds =
	{ R.drawable.pic_fwdt1, R.drawable.pic_fwdt2, R.drawable.pic_fwdt3 };

	private static final float PAGE_SIZE = 9;// 每页显示多少个gridview
	/**
	 * What-code of the timer's banner message; the handler switches on it, and onDestroy removes
	 * pending messages by it.
	 */
	private static final int NEXTAD = 100;// 广告栏自动切换消息
	/**
	 * Index into mImageIds of the banner image on screen, starting at 0; makeView reads it when
	 * the switcher builds its views, and nextAd and onTouch move it while keeping the matching
	 * mImagebtns entry blue and the rest gray.
	 */
	private int pictureIndex; // 当前广告栏图片下标
	/**
	 * Request code for the personal-info screen; onActivityResult refreshes the welcome title only
	 * for this code together with RESULT_OK.
	 */
	private final int REQUEST_GRZX_JBXX = 8194;// 个人信息
	
	/**
	 * Ticks counted by the timer task; with a threshold of 1, each tick resets it to 0 and posts
	 * NEXTAD.
	 */
	private int mCount = 0;//自动切换图片执行次数
	/**
	 * Created while the activity is constructed, so it is bound to that thread's looper and
	 * messages posted from the timer thread are handled there, where views may be changed.
	 */
	private Handler handler = new SwitchADHandler(this);
	private Timer mTimer;// 广告栏自动切换定时器
	
	public HomePageActivity()
	{
	}
	
		
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, which all look up views in this layout.
		this.setContentView(R.layout.nm_home_page);
		
		LinearLayout menuLayout =(LinearLayout) this.findViewById(R.id.menu);
		// 菜单的背景图片
		Drawable imagebakground = new BitmapDrawable(getResources(), Util.readBitMap(this, R.drawable.background_left));
		// setBackground exists only from API 16; older devices need setBackgroundDrawable, which
		// is why NewApi lint is suppressed on this method.
		if (Build.VERSION.SDK_INT >= 16) {
			menuLayout.setBackground(imagebakground);       //根据Android OS的版本选择设置背景图的方法
		} else {
			menuLayout.setBackgroundDrawable(imagebakground);
		}
	
		ImageView iv=(ImageView)this.findViewById(R.id.img_myInfo);
		ImageView aboutus=(ImageView)this.findViewById(R.id.img_aboutUs);
		ImageView help=(ImageView)this.findViewById(R.id.img_deleteData);
		ImageView updateapk=(ImageView)this.findViewById(R.id.img_update);	
		LinearLayout tie=(LinearLayout)findViewById(R.id.layout_modify_mobile);
		LinearLayout sbk=(LinearLayout)findViewById(R.id.layout_modify_sbk);
		
		tie.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				Intent it= new Intent(HomePageActivity.this,TiePhoneActivity.class);
				HomePageActivity.this.startActivity(it);
			}
		});
	
		sbk.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				Intent it= new Intent(HomePageActivity.this,TiePMActivity.class);
				HomePageActivity.this.startActivity(it);
			}
		});
		
		iv.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				
				Intent it= new Intent(HomePageActivity.this,GrzxJbxxActivity.class);
				// Started for a result, unlike the other menu entries, so the title can be
				// refreshed when the user comes back with RESULT_OK.
				HomePageActivity.this.startActivityForResult(it, REQUEST_GRZX_JBXX);
			
				
			}
		});
		
		aboutus.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
			Intent iaboutus= new Intent(HomePageActivity.this,AboutUsActivity.class);
			HomePageActivity.this.startActivity(iaboutus);
				
			}
		});
		
		help.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
			Intent ihelp= new Intent(HomePageActivity.this,HelpActivity.class);
			HomePageActivity.this.startActivity(ihelp);
				
			}
		});
		
		updateapk.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				// Builds the installed version from the "Version" preferences, falling back to
				// code 1, empty strings and size 0 for missing keys, and hands it to
				// AppUpdateUtil.
				SharedPreferences versionInfo=getSharedPreferences("Version",Context.MODE_PRIVATE);
				APKVersion localversion=new APKVersion();
				localversion.setVersioncode(versionInfo.getInt("versionCode", 1));
				localversion.setVersionname(versionInfo.getString("versionName", ""));
				localversion.setApkname(versionInfo.getString("apkFileName", ""));
				localversion.setFilesize(versionInfo.getLong("apkFileSize", 0));
				localversion.setComments(versionInfo.getString("updateContent", ""));
				boolean needupdate = AppUpdateUtil.checkOrUpdate(localversion, HomePageActivity.this);
				// A true result only shows a restart hint here; any download or install is left to
				// AppUpdateUtil.
				if (needupdate)
				{
					Toast.makeText(HomePageActivity.this, "有新版本程序，请重启程序进行更新", Toast.LENGTH_SHORT).show();
					
				}
				else
				{
					Toast.makeText(HomePageActivity.this, "已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// 创建View的实例
		buildView();		
	}
	

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Any other request code or result still reaches the base class below.
		if (requestCode == REQUEST_GRZX_JBXX && resultCode == RESULT_OK) {    //若返回状态为OK，则刷新欢迎信息
			welcomeUser();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * 创建View的实例
	 */
	public void buildView()
	{
		// Called from onCreate after setContentView; welcomeUser must come after the title lookup
		// because it writes into that TextView.
		slidingLayout = (SlidingLayout) findViewById(R.id.slidingLayout);
		menuButton = (ImageButton) findViewById(R.id.menuButton);
		//给图标设置点击事件
		menuButton.setOnClickListener(menuBtnClickListener);
		contentLinearLayout = (LinearLayout) findViewById(R.id.content);  //获取id为content的组件，必须是LinearLayout
		slidingLayout.setScrollEvent(contentLinearLayout);  //设置监听事件，点击、滑动
		

		
		
		txtV_NM_HOME_TITLE_id = (TextView)findViewById(R.id.txtV_NM_HOME_TITLE_id);
		// 显示当前登录人的姓名
		welcomeUser();
		txtV_NM_HOME_TITLE_id.requestFocus();

		// 设置注销按钮
		btn_logOff = (ImageView)findViewById(R.id.iB_NM_HOME_TITLE_logOff);
		btn_logOff.setOnClickListener(btn_logOff_OnClickListener);

		// 修改密码
		layout_modify_pswd = (LinearLayout)findViewById(R.id.layout_modify_pswd);
		layout_modify_pswd.setOnClickListener(xgmmClickListener);


		// 广告图片处理
		mSwitcher = (ImageSwitcher)findViewById(R.id.mSwitcher);
		// ImageSwitcher calls makeView to create its two child views when the factory is set, so
		// this must precede any setImageDrawable call; both views are built with pictureIndex
		// still 0.
		mSwitcher.setFactory(this);
		// 设置触摸监听器
		mSwitcher.setOnTouchListener(this);
		tabR_imgBtn_arry = findViewById(R.id.tabR_imgBtn_arry);
		// Runs after the indicator container is found, because buidAD adds one bar to it per
		// banner image.
		buidAD();

		// 设置首页列表
		gridview = (GridView)findViewById(R.id.gd_NM_HOME_content);
		
		// The grid is registered as well as the content layout above, so it also takes part in the
		// sliding menu's scroll handling.
		slidingLayout.setScrollEvent(gridview);
		
		// 数据适配器
		SimpleAdapter menuItem = new SimpleAdapter(this, getData(), R.layout.gridview_detail, new String[]
		{ "ItemImage", "ItemText" }, new int[]
		{ R.id.ItemImage, R.id.ItemText });
		// Grid positions follow the order of getData, and gridviewclicklistener maps position + 1
		// onto the same numbering, so the two lists must change together.
		gridview.setAdapter(menuItem);
		// 主页功能模块监听
		gridview.setOnItemClickListener(gridviewclicklistener);
	}

	/**
	 * 显示登陆用户名称
	 */
	private void welcomeUser()
	{
		// Reads the session user kept by ContextHelper; the name is shown inside the welcome
		// brackets as returned.
		NMSessionUser user = (NMSessionUser) ContextHelper.fetchUser(this, NMSessionUser.class);
		txtV_NM_HOME_TITLE_id.setText("欢迎您【" + user.getName() + "】");
	}

	/**
	 * 建广告图片
	 */
	private void buidAD()
	{
		// Each bar gets width 0 and weight 1, so the bars share the row equally; with three images
		// each takes one third.
		mImagebtns = new ImageView[mImageIds.length];
		for (int i = 0; i < mImageIds.length; i++)
		{
			ImageView ib = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1);
			ib.setImageResource(R.drawable.nm_home_line_gray);
			ib.setLayoutParams(params);
			ib.setScaleType(ImageView.ScaleType.CENTER_CROP);
			mImagebtns[i] = ib;

			((ViewGroup)tabR_imgBtn_arry).addView(mImagebtns[i]);
		}
		// 默认显示第一张
		mImagebtns[0].setImageResource(R.drawable.nm_home_line_blue);
		
		// 每5秒自动切换一次广告图片
		mTimer = new Timer();
		// The first tick comes 5000 ms after scheduling and then every 5000 ms; the task runs on
		// the Timer's own thread, so it only posts a message instead of touching views.
		mTimer.schedule(new TimerTask()
		{
			public void run()
			{
				mCount += 1;
				if(mCount >= 1)
				{
					mCount = 0;
					Message msg = Message.obtain();
					msg.what = NEXTAD;
					handler.sendMessage(msg);
				}
			}
		} ,5000,5000);
	}

	/**
	 * 该函数封装了首页各菜单图标和文字信息
	 * 
	 * @return 菜单图标和文字列表
	 */
	public ArrayList<HashMap<String, Object>> getData()
	{
		// Builds nine maps in fixed order, entry i at position i - 1, each holding the icon
		// resource and label keys that the SimpleAdapter binds; entries 4 and 9 share one icon.
		ArrayList<HashMap<String, Object>> memuList = new ArrayList<HashMap<String, Object>>();
		for (int i = 1; i <= 9; i++)
		{
			HashMap<String, Object> map = new HashMap<String, Object>();
			switch (i)
			{
			case 1:
				map.put("ItemImage", R.drawable.ico_xxzx_y);
				map.put("ItemText", "通知公告");
				break;
			case 2:
				map.put("ItemImage", R.drawable.ico_xxcx_ty);
				map.put("ItemText", "个人信息查询");
				break;
			case 3:
				map.put("ItemImage", R.drawable.ico_ywbl_g);
				map.put("ItemText", "业务办理");
				break;
			case 4:
				map.put("ItemImage", R.drawable.ico_ffjg_r);
				map.put("ItemText", "基础信息查询");
				break;
			case 5:
				map.put("ItemImage", R.drawable.ico_shbzk_ty);
				map.put("ItemText", "社会保障卡");
				break;
			case 6:
				map.put("ItemImage", R.drawable.ico_zpfw);
				map.put("ItemText", "劳动就业");
				break;
			case 7:
				map.put("ItemImage", R.drawable.ico_rsrc);
				map.put("ItemText", "人事人才");
				break;
			case 8:
				map.put("ItemImage", R.drawable.ico_ks);
				map.put("ItemText", "考试");
				break;
			case 9:
				map.put("ItemImage", R.drawable.ico_ffjg_r);
				map.put("ItemText", "社保卡网上申领");
				break;
			default:
				break;
			}
			// Added on every pass, so the list always has nine entries.
			memuList.add(map);
		}
		return memuList;
	}

	/**
	 * 退出登录
	 */
	private void logOff()
	{
		// Clears stored HTTP state, then blanks the remember flag, user name fields and name on
		// the session user and saves it; any exception is swallowed so the finally block still
		// runs.
		try
		{
			// 删除用户登录信息
			HttpUtil.clearAll(this);
			NMSessionUser user = (NMSessionUser) ContextHelper.fetchUser(this, NMSessionUser.class);
			user.setRem(false);
			user.setUn(null);
			user.setUp(null);
			user.setName(null);
			ContextHelper.saveUserContext(this, user);
		}
		catch (Exception e)
		{
		}
		finally
		{
			// 跳转到登录界面
			Intent intent = new Intent();
			// Always reached: opens the login screen with extra "turn to" set to 100 and finishes
			// this screen so back does not return here.
			intent.putExtra("turn to", 100);
			intent.setClass(this, NmLoginActivity.class);
			startActivity(intent);
			finish();
		}
	}

	// 退出
	@Override
	public void onBackPressed()
	{
		// Back does not finish directly; it opens a confirmation dialog.
		exitApp();
	}

	/**
	 * 关闭当前使用的应用程序
	 */
	private void exitApp()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("退出程序！");
		builder.setMessage("确认要退出秦皇岛人社吗?");
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// On confirm, clears the HTTP client's context, broadcasts SIMOBILE_EXIT_ACTION to
				// any receivers registered for it, then finishes; the negative button has no
				// listener and just dismisses the dialog.
				CHttpClient.clearContext();
				// 发送程序退出广播
				Intent intent = new Intent();
				intent.setAction("SIMOBILE_EXIT_ACTION");
				sendBroadcast(intent);
				finish();
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	// 显示时的画面，实现ViewFactory
	public View makeView()
	{
		// Each switcher child is a black, full-size ImageView, centered without scaling, showing
		// the image at pictureIndex when it is created.
		ImageView i = new ImageView(this);
		i.setBackgroundColor(0xFF000000);
		i.setScaleType(ImageView.ScaleType.CENTER);
		i.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		Bitmap bmp = Util.readBitMap(this, mImageIds[pictureIndex]);
		i.setImageBitmap(bmp);
		return i;
	}

	// 触摸事件（向前滑动和向后滑动切换图片）
	private float touchDownX, touchUpX;//获取手指触碰屏幕与离开屏幕的坐标

	public boolean onTouch(View v, MotionEvent event)
	{
		// Returning true on DOWN keeps the gesture coming to this listener so the matching UP
		// arrives.
		if (event.getAction() == MotionEvent.ACTION_DOWN)     //触摸，检测首次接触时刻
		{
			// 手指按下时触发事件
			touchDownX = event.getX();    
			return true;
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)    //触摸，检测离开时的状态
		{
			// 手指离开时触发事件
			touchUpX = event.getX();
			// 向前滑动
			if (touchUpX - touchDownX > 100)               //触摸界面X的坐标变化大于100个像素时，则触发切换动画
			{
				// On the first image a swipe right does nothing; the banner only steps back while
				// an earlier image exists.
				if (pictureIndex > 0)
				{
					mCount = 0;
					mImagebtns[pictureIndex].setImageResource(R.drawable.nm_home_line_gray);
					pictureIndex = (pictureIndex == 0) ? (mImageIds.length - 1) : (pictureIndex - 1);
					// Animations are set before the drawable so the change slides in from the
					// left, the reverse of nextAd.
					mSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.left_in));//图片间的动画效果,通过条件语句来执行不同的动画效果
					mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.right_out));
					Bitmap bmp = Util.readBitMap(this, mImageIds[pictureIndex]);
                    Drawable imagebakground = new BitmapDrawable(getResources(),bmp);   //从资源中获取到背景图片
					mSwitcher.setImageDrawable(imagebakground);
					mImagebtns[pictureIndex].setImageResource(R.drawable.nm_home_line_blue);
				}
			}
			// 向后滑动
			else if (touchDownX - touchUpX > 100)                   //触摸界面X的坐标变化大于100个像素时，则触发切换动画
			{
				// On the last image a swipe left is ignored, though the timer still wraps from
				// there to the first.
				if (pictureIndex < mImageIds.length - 1)
				{
					this.nextAd();
				}
			}
			return true;
		}
		// MOVE and other actions are not consumed.
		return false;
	}

	/**
	 * 广告栏切换到下一张图片
	 */
	private void nextAd()
	{
		// Resets the tick count, grays the old indicator, advances the index with wraparound (with
		// three images, 2 goes to 0), sets slide-from-right animations before changing the image
		// so they apply, then highlights the new indicator.
		mCount = 0;
		mImagebtns[pictureIndex].setImageResource(R.drawable.nm_home_line_gray);
		pictureIndex = (pictureIndex != mImageIds.length - 1) ? (pictureIndex + 1) : 0;
		mSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.right_in));
		mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.left_out));
		Bitmap bmp = Util.readBitMap(this, mImageIds[pictureIndex]);
        Drawable imagebakground = new BitmapDrawable(getResources(),bmp);   //从资源中获取到背景图片
		mSwitcher.setImageDrawable(imagebakground);
		mImagebtns[pictureIndex].setImageResource(R.drawable.nm_home_line_blue);
	}

	// -------------------------------------- 主页点击相关事件
	// ------------------------------------------------

	/**
	 * 退出登录按钮点击事件
	 */
	private View.OnClickListener btn_logOff_OnClickListener = new View.OnClickListener()
	{
		// Logs out right away, with no confirmation.
		public void onClick(View v)
		{
			logOff();
		}
	};

	/**
	 * 首页主菜单切换
	 */
	private AdapterView.OnItemClickListener gridviewclicklistener = new AdapterView.OnItemClickListener()
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			Intent intent;
			// Position is zero-based, so case 1 is the first grid entry; cases 3 to 8 pass the
			// menutype extra that the target screens read, and 1, 2 and 9 pass none or a title.
			switch (position + 1)
			{
			case 1:
				// 通知公告
				intent = new Intent(HomePageActivity.this, NotifyActivity.class);
				HomePageActivity.this.startActivity(intent);
				break;
			case 2:
				intent = new Intent(HomePageActivity.this, GridViewPageActivity.class);       //参数1为上下文，参数2为需要切换的Activity
				intent.putExtra("moduletitle", "信息查询");
				HomePageActivity.this.startActivity(intent);
				break;
			case 3:
				// 业务办理
				intent = new Intent(HomePageActivity.this, RyxxxgActivity.class);    
				intent.putExtra("menutype", 10);
				HomePageActivity.this.startActivity(intent);
				break;
			case 4:	
				// 基础信息查询
				intent = new Intent(HomePageActivity.this, ListViewPageActivity.class);
				intent.putExtra("menutype", 9);
				HomePageActivity.this.startActivity(intent);
				break;
			case 5:
				// 社会保障卡
				intent = new Intent(HomePageActivity.this, ListViewPageActivity.class);
				intent.putExtra("menutype", 11);
				HomePageActivity.this.startActivity(intent);
				break;
			case 6:
				// 劳动就业
				intent = new Intent(HomePageActivity.this, ListViewPageActivity.class);
				intent.putExtra("menutype", 17);
				HomePageActivity.this.startActivity(intent);
				break;
			case 7:
				// 人事人才
				intent = new Intent(HomePageActivity.this, ListViewPageActivity.class);
				intent.putExtra("menutype", 15);
				HomePageActivity.this.startActivity(intent);
				break;
			case 8:
				// 考试
				intent = new Intent(HomePageActivity.this, ListViewPageActivity.class);
				intent.putExtra("menutype", 8);
				HomePageActivity.this.startActivity(intent);
				break;
			case 9:
				// 社保卡网上申领
				intent = new Intent(HomePageActivity.this, SbkslActivity.class);
				HomePageActivity.this.startActivity(intent);
				break;
			default:
				break;
			}

		}
	};

	private View.OnClickListener menuBtnClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			// Toggles the side menu: if the left menu is showing, scroll to the content; otherwise
			// reveal the menu.
			if (slidingLayout.isLeftLayoutVisible())
			{
				slidingLayout.scrollToRightLayout();
			}
			else
			{
				slidingLayout.scrollToLeftLayout();
			}
		}

	};

	private View.OnClickListener xgmmClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Intent intent = new Intent(HomePageActivity.this, MmxgActivity.class);
			HomePageActivity.this.startActivity(intent);
		}

	};

	/**
	 * Static so it holds no implicit reference to the activity; the weak reference below lets the
	 * activity be collected while timer messages are still queued.
	 */
	static class SwitchADHandler extends Handler
	{
		WeakReference<HomePageActivity> mActivity;
	 
		public SwitchADHandler(HomePageActivity mActivity) 
		{
			this.mActivity = new WeakReference<HomePageActivity>(mActivity);
		}
	 
		@Override
		public void handleMessage(Message msg)
		{
			HomePageActivity activity = mActivity.get();
			super.handleMessage(msg);
			
			switch(msg.what)
			{
			//广告栏自动切换
			case NEXTAD:
				activity.nextAd();
				break;
			}
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Both analytics agents are told on resume and told again on pause in onPause, so each
		// visible period is counted.
		MobclickAgent.onResume(this);// umeng 统计
		StatService.onResume(this);// 百度统计
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);// 和统计对应
		StatService.onPause(this);// 百度统计
	}

	@Override
	protected void onDestroy()
	{
		// Cancelling the timer stops new ticks, and removing NEXTAD drops any already queued, so
		// nextAd does not run after the activity is torn down.
		if (mTimer != null)
		{
			mTimer.cancel();
			mTimer = null;
		}
		handler.removeMessages(NEXTAD);
		super.onDestroy();
	}

}
