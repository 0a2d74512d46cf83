/*
 * Resolves function-code strings to the Activity classes that handle them, so a caller can find
 * the screen for a code and start it. The table is filled once in the constructor and shared
 * through a lazily created static instance. getActivity returns null for any code not in the
 * table.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.content.Context;

import com.neusoft.aeyesdk4rsb.activity.YldyzgrzActivity;
import com.neusoft.current.ui.activity.ids.IdsLoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.BxxxcxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.GssgbbActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.WebYljcsActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyDdydActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyMbmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyYpmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyZlmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.CydbdkTabActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJycyzActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJyjlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycyJyknDxrdActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy.JycySyjlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.LdjctsActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.LdjctsResultActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.YgbaActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcGxbysdacxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgryActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.ChaServePwdOneActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkFwmmResetActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkJgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkReportLossActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSlMainActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSlshcxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkTelChangeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkXxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkZkjdActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkfwwdActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.QygsddyljgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddydActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddyljgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxylfwActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxypmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyHomeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzClsqActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzScanActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zzjf.IdcardInputActivity;

import java.util.HashMap;

public class UrlUtils {
    /**
     * Keys are exact, case-sensitive codes, and several codes share one class, for example
     * JYCY_C_01 to JYCY_C_03 all resolve to CydbdkTabActivity.
     */
    private final HashMap<String, Class<?>> map;

    private static UrlUtils urlUtils;


    /**
     * The constructor is public, so code can also build separate instances, each with its own copy
     * of the table.
     */
    public UrlUtils(Context context) {
        // 功能编码到对应Activity的映射
        map = new HashMap<>();
        // Two families of codes are registered: short ones such as SBK_A_01 and long YLHAPP_ ones.
        // Many long codes reach the same class as a short one, for example SBK_A_01 and
        // YLHAPP_SBK_SBKGS both resolve to SbkReportLossActivity. Every key appears once, because
        // a repeated put would replace the earlier class without warning.
        map.put("RSRC_D_05", RsrcZchgryActivity.class);
        map.put("RSRC_D_04", RsrcGxbysdacxActivity.class);
        map.put("SBK_A_01", SbkReportLossActivity.class);
        map.put("SBK_A_02", SbkZkjdActivity.class);
        map.put("SBK_A_04", ChaServePwdOneActivity.class);
        map.put("SBK_A_06", SbkXxActivity.class);
        map.put("SBK_A_10", SbkSlMainActivity.class);
        map.put("SBK_A_11", SbkSlshcxActivity.class);
        map.put("SBK_A_12", SbkfwwdActivity.class);
        map.put("JYCY_A_01", JycyJycyzActivity.class);
        map.put("JYCY_C_01", CydbdkTabActivity.class);
        map.put("JYCY_C_02", CydbdkTabActivity.class);
        map.put("JYCY_C_03", CydbdkTabActivity.class);
        map.put("JYCY_C_04", JycySyjlActivity.class);
        map.put("JYCY_C_05", JycyJyknDxrdActivity.class);
        map.put("JYCY_C_06", JycyJyjlActivity.class);
        map.put("FWZY_A_01", FwzyDdydActivity.class);
        map.put("ZSHY_A_01", ZmyzClsqActivity.class);
        map.put("ZSHY_A_03", ZmyzScanActivity.class);
        map.put("FWZY_A_02", FwzyZlmlActivity.class);
        map.put("FWZY_A_03", FwzyYpmlActivity.class);
        map.put("FWZY_A_09", FwzyMbmlActivity.class);
        map.put("UU_ZZJF_KC", IdcardInputActivity.class);
        map.put("LDGX_A_01", LdjctsActivity.class);
        map.put("LDGX_A_02", LdjctsResultActivity.class);
        map.put("LDGX_A_03", YgbaActivity.class);
        // ZGRZ_A_01 and YLHAPP_DYZGRZ_JGYLDYZGRZ resolve to IdsLoginActivity, while the other ZGRZ
        // and DYZGRZ codes resolve to YldyzgrzActivity.
        map.put("ZGRZ_A_01", IdsLoginActivity.class);
        map.put("ZGRZ_A_02", YldyzgrzActivity.class);
        map.put("ZGRZ_A_03", YldyzgrzActivity.class);
        map.put("ZGRZ_A_05", YldyzgrzActivity.class);
        map.put("GSSGBB_A_01", GssgbbActivity.class);
        map.put("GGXX_A_02", YlbxddyljgActivity.class);
        map.put("GGXX_A_03", YlbxddydActivity.class);
        map.put("GGXX_A_04", QygsddyljgActivity.class);
        map.put("GGXX_A_05", YlbxypmlActivity.class);
        map.put("GGXX_A_06", YlbxylfwActivity.class);
        map.put("SHBZ_K_01", BxxxcxActivity.class);
        map.put("YWBL_A_01", SyHomeActivity.class);
        // The SBK_A_14 to 16 entries are added out of numeric order, which has no effect because
        // HashMap lookup ignores insertion order.
        map.put("SBK_A_15", FaceVerifyActivity.class);
        map.put("SBK_A_14", SbkJgActivity.class);
        map.put("SBK_A_16", SbkFwmmResetActivity.class);
        // SHBZ_YLJCS and YLHAPP_SHBX_YLJYC both open WebYljcsActivity.
        map.put("SHBZ_YLJCS", WebYljcsActivity.class);
        map.put("YLHAPP_DYZGRZ_JGYLDYZGRZ", IdsLoginActivity.class);
        map.put("YLHAPP_DYZGRZ_QYYLDYZGRZ", YldyzgrzActivity.class);
        map.put("YLHAPP_DYZGRZ_CXYLDYZGRZ", YldyzgrzActivity.class);
        map.put("YLHAPP_DYZGRZ_GSDYZGRZ", YldyzgrzActivity.class);
        map.put("YLHAPP_SBK_SBKGS", SbkReportLossActivity.class);
        map.put("YLHAPP_SBK_SBKXX", SbkXxActivity.class);
        map.put("YLHAPP_SBK_FWMMXG", ChaServePwdOneActivity.class);
        map.put("YLHAPP_SBK_SBKJG", SbkJgActivity.class);
        map.put("YLHAPP_SBK_GRXXXG", SbkTelChangeActivity.class);
        map.put("YLHAPP_SBK_FWMMCZ", SbkFwmmResetActivity.class);
        map.put("YLHAPP_SBK_SBKFWWD", SbkfwwdActivity.class);
        map.put("YLHAPP_SBK_ZKJDCX", SbkZkjdActivity.class);
        map.put("YLHAPP_SHBX_YLJYC", WebYljcsActivity.class);
    }

    public static UrlUtils getInstance(Context context) {
        // Only the first call builds the instance, so later calls get the same table whatever
        // Context they pass.
        if (urlUtils == null) {
            urlUtils = new UrlUtils(context);
        }
        return urlUtils;
    }

    public Class getActivity(String name) {
        // Returns null for an unregistered code, so callers must check the result before using it
        // as an Activity class.
        return map.get(name);
    }
}
