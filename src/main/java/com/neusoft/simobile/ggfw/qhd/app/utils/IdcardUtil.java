package com.neusoft.simobile.ggfw.qhd.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads an 18-digit resident ID number (GB 11643): 6 digits of area, 8 of birth date (yyyyMMdd),
 * a 3-digit order whose last digit is odd for men, and a check character. Every getter checks the
 * number first and leaves the outcome in getErrMsg: "" when the number is valid, otherwise the
 * reason, and then the getter returns "" (0 for getAge).
 */
public class IdcardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private String idcard;
    private String errMsg = "";

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Birth date as yyyyMMdd.
     */
    public String get_Birthday() {
        return check() ? idcard.substring(6, 14) : "";
    }

    /**
     * Birth date as yyyy-MM-dd.
     */
    public String getBirthday() {
        if (!check()) {
            return "";
        }
        return idcard.substring(6, 10) + "-" + idcard.substring(10, 12) + "-" + idcard.substring(12, 14);
    }

    /**
     * The 3-digit order code (digits 15 to 17).
     */
    public String getOrder() {
        return check() ? idcard.substring(14, 17) : "";
    }

    /**
     * Sex code: "1" male (odd order), "2" female.
     */
    public String getSexValue() {
        if (!check()) {
            return "";
        }
        return (idcard.charAt(16) - '0') % 2 == 1 ? "1" : "2";
    }

    /**
     * Full years of age today.
     */
    public int getAge() {
        if (!check()) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(parseBirthday());
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One less while this year's birthday is still ahead.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    private boolean check() {
        errMsg = "";
        if (idcard == null || idcard.isEmpty()) {
            errMsg = "身份证号码不能为空！";
        } else if (idcard.length() != 18) {
            errMsg = "身份证号码应为18位！";
        } else if (!idcard.matches("\\d{17}[0-9X]")) {
            errMsg = "身份证号码格式不正确！";
        } else if (parseBirthday() == null) {
            errMsg = "身份证号码中的出生日期无效！";
        } else if (checkCode() != idcard.charAt(17)) {
            errMsg = "身份证号码校验位不正确！";
        }
        return errMsg.isEmpty();
    }

    /**
     * The birth date when it is a real calendar date from 1900 to today, else null.
     */
    private Date parseBirthday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date birthday = format.parse(idcard.substring(6, 14));
            boolean inRange = Integer.parseInt(idcard.substring(6, 10)) >= 1900 && !birthday.after(new Date());
            return inRange ? birthday : null;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * ISO 7064 MOD 11-2: the weighted digit sum modulo 11 picks the check character.
     */
    private char checkCode() {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }
}
