/*
 * Shared constants that classes implementing this interface can use by simple name: the database
 * file, cache keys and lifetime, home-page jump codes, menu codes, message-service titles, history
 * ranges, password strength levels, personal-service codes and fling thresholds.
 */
package si.fenvomex.util;

/**
 * 
 * 常量接口
 * 
 */

public interface NMConstants {

	String DATABASE_NAME = "ggfwmobile.db";

	/** 通用常量 */
	int BING_PHONE = 300;

	/** 缓存键 */
	String CACHE_DATE_KEY = "cache date";
	/**
	 * Stored next to CACHE_DATE_KEY, so a cached entry carries its date, content and query
	 * condition.
	 */
	String CACHE_CONTENT_KEY = "cache content";
	String CACHE_CONDITION_KEY = "cache condition";

	/** 缓存有效时间 */
	int CACHE_EXPIRATION = 3;

	/** 主页常量 */
	// 个人信息
	String USER_INFO = "user_info";
	Long TREE_WEEKS = 1489817600L;

	// 主页跳转标志
	int HOME_PAGE_YAL_JBXX = 0;

	/**
	 * Home-page codes run 0 to 38 with no gaps, each used once.
	 */
	int HOME_PAGE_YAL_CBXX = 1;

	int HOME_PAGE_YAL_JFMX = 2;

	int HOME_PAGE_YAL_ZH = 3;

	int HOME_PAGE_YAL_DY = 4;

	int HOME_PAGE_YAL_DYTZ = 5;

	int HOME_PAGE_YL_ZH = 6;

	int HOME_PAGE_YL_JFXX = 7;

	int HOME_PAGE_YL_XFXX = 8;

	int HOME_PAGE_YL_YBZY = 9;

	int HOME_PAGE_SY_JFMX = 10;

	int HOME_PAGE_SY_DY = 11;

	int HOME_PAGE_SY_DYSH = 12;
	int HOME_PAGE_GS_JFMX = 13;

	int HOME_PAGE_GS_DY = 14;

	int HOME_PAGE_SYU_JFMX = 15;

	int HOME_PAGE_SYU_DYMX = 16;

	int HOME_PAGE_CJ_JFMX = 17;

	int HOME_PAGE_CJ_SFMX = 18;

	int HOME_PAGE_YLJG = 19;

	int HOME_PAGE_YLBXDD = 20;

	int HOME_PAGE_GG_GSDD = 21;

	int HOME_PAGE_YLYPML = 22;

	int HOME_PAGE_YLFW = 23;

	int HOME_PAGE_YDJYDS = 24;

	// 人员类型信息
	int HOME_PAGE_RYLXXX = 25;

	int HOME_PAGE_SBK_JBXX = 26;

	int HOME_PAGE_SBK_GS = 27;

	int HOME_PAGE_SBK_ZC = 28;

	int HOME_PAGE_SBK_XGMM = 29;

	int HOME_PAGE_QZZP_XWDT = 30;

	int HOME_PAGE_QZZP_MXQY = 31;

	int HOME_PAGE_QZZP_ZPH = 32;

	int HOME_PAGE_QZZP_ZP = 33;
	int HOME_PAGE_QZZP_QZ = 34;
	int HOME_PAGE_QZZP_SCDAXX = 35;
	int HOME_PAGE_QZZP_ZXDAXX = 36;
	int HOME_PAGE_QZZP_KSXX = 37;
	int HOME_PAGE_QZZP_KSCJ = 38;
	/**
	 * Starts again at 57, so values 39 to 56 are unused among home-page codes.
	 */
	int HOME_PAGE_DL = 57;

	/* 手机端的跳转功能 */
	// 信息查询
	int MENU_XXCX = 0;

	// 养老保险办理
	int MENU_SB_YALBX = 1;
	// 医疗保险办理
	int MENU_SB_YLBX = 2;

	// 生育保险办理
	int MENU_SB_SYBX = 3;
	// 工伤保险办理
	int MENU_SB_GSBX = 4;
	// 失业保险办理
	int MENU_SB_SYUBX = 5;
	int MENU_SB_CJBX = 6;
	/**
	 * Menu codes 0 to 20 are each used once, and 11 is given to MENU_SBK further down.
	 */
	int MENU_LDJY_QZZP = 7;

	int MENU_LDJY_KS = 8;

	// 服务查询
	int MENU_SB_FWCX = 9;

	// 业务办理
	int MENU_SB_YWBL = 10;

	/**
	 * 11 is skipped here because MENU_SBK holds it.
	 */
	int MENU_SB_JGYALBX = 12;

	int MENU_SB_JGGSBX = 13;
	// 我的信息
	int MENU_SB_WDXX = 14;
	// 人事人才
	int MENU_SB_RSRC = 15;

	int MENU_YGBA = 16;
	int MENU_LDJY = 17;
	int MENU_LDJY_JYSYDJ = 18;

	int MENU_LDJY_JYFC = 19;

	int MENU_LDJY_XEDK = 20;

	// 社保卡
	int MENU_SBK = 11;

	/*************** 消息服务 ****************/
	// 消息服务-通知公告
	String MENU_XXFW_TZGG = "通知公告";
	// 消息服务-使用帮助
	String MENU_XXFW_SYBZ = "使用帮助";
	// 消息服务-关于我们
	String MENU_XXFW_GYWM = "关于我们";

	/*************** 历史档案 ****************/
	int LAST_YEAR = 0; // 去年

	/**
	 * The history ranges count back from last year, and 3 stands for a range the user picks.
	 */
	int LAST_TWO_YEAR = 1; // 前年

	int LAST_THREE_YEAR = 2; // 大前年

	int USER_DEFINED = 3; // 由用户制定查询时间范围

	/************* 用户密码强弱 ***************/
	int PASSWORD_STRENGTH_LOW = 0; // 弱

	/**
	 * Strength levels rise with the value, from 0 (weak) to 2 (strong).
	 */
	int PASSWORD_STRENGTH_MID = 1; // 次强

	int PASSWORD_STRENGTH_HIGH = 2; // 强

	/************* 个人服务 ***************/
	// 挂失
	int REPORTING_LOST = 100;

	/**
	 * Has the same value as REPORTING_LOST, so any check on the code 100 matches both.
	 */
	int SETTING_CONDITION = 100;

	/**
	 * Twice the value of REPORTING_LOST and SETTING_CONDITION, so it differs from both.
	 */
	int RESET_SI_CARD_PASSWORD = 200;
	
	//动作监听
	int FLING_MIN_DISTANCE = 100;
	/**
	 * Both are plain ints, so their units come from the gesture code that compares against them.
	 */
	int FLING_MIN_VELOCITY = 150;
}
