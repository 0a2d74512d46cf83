package si.fenvomex.util;

import com.neusoft.simobile.ggfw.qhd.app.utils.IdcardUtil;

public class Tools {

    /** Whether s is a valid 18-digit resident ID number. */
    public static boolean isIDNum(String s) {
        IdcardUtil util = new IdcardUtil();
        util.setIdcard(s);
        util.getBirthday();
        return util.getErrMsg().isEmpty();
    }
}
