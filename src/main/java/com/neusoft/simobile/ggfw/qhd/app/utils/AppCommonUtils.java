/*
 * Static helpers for the app: a device identifier built from Build fields, fixed-position
 * formatting of digit strings into dates, regex checks for ID numbers, phones, user names and
 * passwords, MD5 helpers, and masking of personal data for display. The masking methods share the
 * static ISEYEOPEN flag. When it is false they hide the middle of card numbers, phones, addresses,
 * ID numbers and names. When it is true they return values unchanged, though their null and
 * validity rules still apply.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.os.Build;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class AppCommonUtils {

    /**
     * Every masking method reads this at call time, so setting it to true shows personal data in
     * full wherever those methods are used.
     */
    public static boolean ISEYEOPEN ;

    public static String getMyUUID() {
        // Each digit is a Build field's length modulo 10; for example, a BRAND of "abcdef" adds 6.
        // With the leading "35", the result has 15 characters.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10);
        m_szDevIDShort = m_szDevIDShort + ((Build.ID)).length() % 10 + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);  //13 位
        UUID uuid = null;
        try {
            // Build.SERIAL is read by reflection, and any failure, including a null value, falls
            // back to the hash of "serial" instead of aborting.
            final String dev = Build.class.getField("SERIAL").get(null).toString();
            // The prefix hash fills the high 64 bits and the serial hash the low 64 bits; both are
            // int hashes, so each half takes one of 2^32 values.
            uuid = new UUID(m_szDevIDShort.hashCode(), dev.hashCode());
        } catch (Exception e) {
            uuid = new UUID(m_szDevIDShort.hashCode(), "serial".hashCode());

        }
        // Dashes become underscores, giving 36 characters in the form
        // "xxxxxxxx_xxxx_xxxx_xxxx_xxxxxxxxxxxx".
        return uuid.toString().replace("-", "_");
    }

    public static String formatDate(String input) {
        // Only the first 12 characters are used, and they are not checked for digits; for example,
        // "123456789012" becomes "1234-56-78  90:12" with two spaces. Shorter input gives "".
        if (input == null || input.length() < 12) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        String date1 = input.substring(0, 4);
        String date2 = input.substring(4, 6);
        String date3 = input.substring(6, 8);
        String time1 = input.substring(8, 10);
        String time2 = input.substring(10, 12);

        sb.append(date1).append("-").append(date2).append("-").append(date3).append("  ").append(time1).append(":").append(time2);

        return sb.toString();
    }

    public static String formatDate1(String input) {
        // Uses the first 8 characters, so "12345678" becomes "1234-56-78"; anything after them is
        // ignored.
        if (input == null || input.length() < 8) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        String date1 = input.substring(0, 4);
        String date2 = input.substring(4, 6);
        String date3 = input.substring(6, 8);
        sb.append(date1).append("-").append(date2).append("-").append(date3);

        return sb.toString();
    }
    public static String formatDate2(String input) {
        // "123456" becomes "1234年56月"; at least 6 characters are needed.
        if (input == null || input.length() < 6) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        String date1 = input.substring(0, 4);
        String date2 = input.substring(4, 6);
        sb.append(date1).append("年").append(date2).append("月");

        return sb.toString();
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 判断是否为合法的第二代身份证号码
     *
     * @param IDStr 18位身份证号码
     * @return 是否合法
     */
    public static boolean isIdcard(String IDStr) {
        if (IDStr == null) {
            return false;
        }
        // Checks shape only: 18 characters, a first digit of 1-9, a year prefix of 18, 19 or
        // 20-39, month 01-12, day 01-31, and a final digit or X/x. No check digit is computed, and
        // day 31 is accepted for any month.
        Pattern p = Pattern.compile("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");
        return p.matcher(IDStr).matches();
    }


    public static String transDate(String date, String format) {
        // Formats in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String res;
        if (!date.isEmpty()){
            // The date must be epoch milliseconds; non-numeric text throws NumberFormatException,
            // and null throws at the isEmpty call.
            Long time = Long.valueOf(date);
            res = sdf.format(new Date(time));

        }else {
            res = "";
        }
        return res;
    }


    /**
     * 判断是否为两个及以上的汉字
     * @param word 传入的字符串
     * @return 如果全是汉字且至少两个返回true,否则返回false
     */
    public static boolean isChinese(String word) {
        boolean temp = false;
        // matches() requires the whole string to be in U+4E00 to U+9FA5, so "中文" passes while
        // "中文a" or a single character fails.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]{2,}");
        Matcher m = p.matcher(word);
        if (m.matches()) {
            temp = true;
        }

        return temp;
    }

    /**
     * 功能：判断输入的字符串是否为纯数字
     *
     * @param str
     *            传入的字符窜
     * @return 如果是纯数字返回true,否则返回false
     */
    public static boolean isAllNumeric(String str) {
        // The * allows zero digits, so an empty string returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 功能：判读指定chatAt(0)是否为数字
     *
     * @param str
     *            指定的字符串
     * @return 如果chatAt(0)是数字则返回true,否则返回false
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        // Only charAt(0) is tested, so "1abc" returns true; an empty string throws
        // StringIndexOutOfBoundsException.
        Matcher isNum = pattern.matcher("" + str.charAt(0));
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 功能：判读指定chatAt(0)是否为数字
     *
     * @param str
     *            指定的字符串
     * @return 如果chatAt(0)是数字则返回true,否则返回false
     */
    public static boolean isFirstNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        // Performs the same test as isNumeric, with the same failure on empty input.
        Matcher isNum = pattern.matcher("" + str.charAt(0));
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 验证用户名
     */
    public static boolean verifyUserName(String value) {
        // A letter followed by 5 to 15 letters, digits or underscores, so 6 to 16 characters in
        // total.
        Pattern p = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{5,15}$");
        Matcher m = p.matcher(value);
        return m.matches();
    }

    public static String getManufacturer(){
        return Build.MANUFACTURER;
    }

    public static String getModel(){
        String m = Build.MODEL;
        if (m != null) {
            // All whitespace is removed, not only at the ends; for example, "AB C1" becomes
            // "ABC1".
            m = m.trim().replaceAll("\\s*","");
        }else{
            m = "";
        }
        return m;
    }

    /**
     * MD5加密
     */
    public static String getMd5(String input){
        // Characters 8-16 come before characters 0-7. For example, "123456789012345678" gives
        // "90123456712345678", which times 3 is 270370370137037034, and that decimal text is
        // hashed. The 18th character is never read, and input under 17 characters or with
        // non-digits in those positions throws.
        String picId = input.substring(8,17)+input.substring(0,8);
        Long picIdLong = Long.parseLong(picId)*3;
        String encodeMD5 = MD5Factory.getMD5(picIdLong.toString());
        return encodeMD5;
    }

    /**
     * 将请求参数转化为大写的MD5字符串
     */
    public static String getMD5_UPPERCASE(String value){
        String s = ArmsUtils.encodeToMD5(value);
        // Upper-cases the hex digest returned by ArmsUtils.
        value = s.toUpperCase();
        return value;
    }

    /**
     * 密码是否合法（8-16位，需同时含数字与非数字，或字母与非字母）
     */
    public  static boolean pwd(String pwd){
        // The lookaheads run before the length check: 8 to 16 characters containing a digit and a
        // non-digit, or a letter and a non-letter. "abcdefgh" fails and "abcdefg1" passes.
        Pattern p = Pattern.compile("((?=.*\\d)(?=.*\\D)|(?=.*[a-zA-Z])(?=.*[^a-zA-Z]))^.{8,16}$");
        Matcher m = p.matcher(pwd);
        return m.matches();
    }


    /**
     * 判断是不是手机号码
     */
    public static boolean isPhone(String phone){
        // Requires 11 digits whose leading part matches a listed prefix; 166 is the only accepted
        // 16x prefix.
        Pattern p = Pattern.compile("^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$");
        Matcher m = p.matcher(phone);
        return  m.matches();
    }

    /**
     * 正则表达式是否匹配
     */
    public static boolean isMatch(String regex, CharSequence string) {
        // Null and empty input return false without running the regex.
        return string != null && string.length() > 0 && Pattern.matches(regex, string);
    }

    /**
     * 将住户身份证由18转为15位
     */
    public static String idcard18To15(String idcard){
        // Keeps characters 0-5 and 8-16, dropping the two at positions 6-7 and the last one, so 6
        // + 9 = 15 characters; input shorter than 17 throws.
        String newId = idcard.substring(0,6) + idcard.substring(8,17);
        return newId;
    }

    /**
     * 脱敏处理，保留前2位和后3位
     */
    public static String DealSbkh(String sbkh) {
        if (sbkh != null) {
            if (!ISEYEOPEN) {
                StringBuffer sb = new StringBuffer();
                // Keeps the first 2 and last 3 characters, so "1234567890" becomes "12****890";
                // input shorter than 3 characters throws.
                String front2 = sbkh.substring(0, 2);
                String behind3 = sbkh.substring(sbkh.length() - 3);
                sb.append(front2).append("****").append(behind3);
                sbkh = sb.toString();
            }
        }
        return sbkh;
    }

    /**
     * 处理电话号码
     */
    public static String dealtel(String tel) {
        // Any value that is not exactly 11 characters returns null, even when ISEYEOPEN is true.
        if (tel != null && tel.length() == 11) {
            if (!ISEYEOPEN) {
                StringBuffer sb = new StringBuffer();
                // Despite the variable names, the first 3 and last 4 characters are kept, so
                // "12345678901" becomes "123****8901".
                String front2 = tel.substring(0, 3);
                String behind3 = tel.substring(tel.length() - 4);
                sb.append(front2).append("****").append(behind3);
                tel = sb.toString();
            }
        } else {
            tel = null;
        }
        return tel;
    }

    /**
     * 处理真实地址
     */
    public static String DealAddress(String Address) {

        try {
            if (Address != null) {
                if (!ISEYEOPEN) {
                    StringBuffer sb = new StringBuffer();
                    // Keeps the first 4 and last 2 characters around 16 asterisks; an address
                    // shorter than 4 characters throws inside the try and is returned unchanged.
                    String front1 = Address.substring(0, 4);
                    String behind2 = Address.substring(Address.length() - 2);
                    sb.append(front1).append("****************").append(behind2);
                    Address = sb.toString();
                }
            } else {
                Address = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Address;
    }

    /**
     * 处理身份证号
     */
    public static String dealIdCard(String idCard) {
        // An empty or invalid ID number becomes "", even when ISEYEOPEN is true.
        if (!TextUtils.isEmpty(idCard) && isIdcard(idCard)) {
            if (!ISEYEOPEN) {
                String replace = idCard.substring(0, idCard.length() - 4);
                // isIdcard guarantees 18 characters, so the first 14 are replaced with 14
                // asterisks and the last 4 stay visible.
                idCard = idCard.replace(replace, "**************");
            }
        } else {
            idCard = "";
        }
        return idCard;
    }

    /**
     * 处理身份证号
     */
    public static String dealIdCard2(String idCard) {
        // No validity check is made here: the first 3 and last 4 characters are kept around 12
        // asterisks, and input shorter than 4 characters throws.
        if (idCard != null) {
            if (!ISEYEOPEN) {
                StringBuffer sb = new StringBuffer();
                String front3 = idCard.substring(0, 3);
                String behind4 = idCard.substring(idCard.length() - 4);
                sb.append(front3).append("************").append(behind4);
                idCard = sb.toString();
            }
        } else {
            idCard = "";
        }
        return idCard;
    }

    /**
     * 处理姓名
     */
    public static String dealName(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (!ISEYEOPEN) {
                int strLenth = name.length();
                // A name of 2, 3 or 4 characters keeps its first character, then a space and one
                // asterisk per hidden character; names of other lengths are returned unmasked.
                if (strLenth == 2) {
                    String substring = name.substring(0, 1);
                    name = substring + " *";
                } else if (strLenth == 3) {
                    String substring = name.substring(0, 1);
                    name = substring + " **";
                } else if (strLenth == 4) {
                    String substring = name.substring(0, 1);
                    name = substring + " ***";
                }
            }
        } else {
            name = "";
        }
        return name;
    }
}
