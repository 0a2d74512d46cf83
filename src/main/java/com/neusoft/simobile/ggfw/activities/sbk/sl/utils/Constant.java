package com.neusoft.simobile.ggfw.activities.sbk.sl.utils;

import com.neusoft.simobile.ggfw.qhd.app.MyApplication;
import com.neusoft.simobile.ggfw.qhd.app.utils.IdcardUtil;

import si.fenvomex.util.Tools;

/**
 * Addresses of the online card application and loss report, and the checks of their forms.
 */
public class Constant {

    public static final String BASE_URL = MyApplication.BASE_URL;
    /** Loss report: the ID number follows, then "/code" for the SMS code. */
    public static final String HOME_URL = BASE_URL + "api/jcxx/user/gssbk/";

    public static final String CHECK_SL = "api/sbk/sl/check";
    public static final String GET_SL_INFO = "api/sbk/sl/info";
    public static final String SAVE_SL_BASE_INFO = "api/sbk/sl/baseinfo";
    public static final String SAVE_SL_PHOTO_INFO = "api/sbk/sl/photo";
    public static final String SUBMIT_SL_INFO = "api/sbk/sl/submit";

    /** Two or more Chinese characters (a middle dot may join the parts of a name). */
    public static boolean checkName(String name) {
        return name.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]*[\\u4e00-\\u9fa5]");
    }

    public static boolean checkIdCard(String idCard) {
        return Tools.isIDNum(idCard);
    }

    /** yyyy-MM-dd, or "" for a number that is not valid. */
    public static String getBirthdayByIdCard(String idCard) {
        IdcardUtil util = new IdcardUtil();
        util.setIdcard(idCard);
        return util.getBirthday();
    }
}
