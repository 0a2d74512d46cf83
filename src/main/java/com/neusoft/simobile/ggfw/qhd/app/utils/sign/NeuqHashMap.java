/*
 * A String-to-String HashMap that stores only entries whose key and value are both non-empty, and
 * turns numbers, booleans, dates and other objects into text first. The Object overload converts
 * the value and then calls the String overload, so values given to either put pass the same
 * emptiness check.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.sign;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class NeuqHashMap extends HashMap<String, String> {

    private static final long serialVersionUID = 2474400292735675246L;

    public NeuqHashMap() {

    }

    public NeuqHashMap(Map<? extends String, ? extends String> map) {
        super(map);
    }

    /**
     * 如果为 number 对象，自动转 string<br/>
     * boolean值会自动转成String;<br/>
     * Date 按 yyyy-MM-dd HH:mm:ss (GMT+8) 格式化;<br/>
     * 其他对象使用 toString() 转换<br/>
     */
    public String put(String key, Object value) {
        // Stays null for a null value, so the final put call ignores the entry and leaves the map
        // as it was.
        String str = null;
        if (value == null) {

        }else if (value instanceof String) {
            str = (String) value;
        } else if (value instanceof Integer) {
            str = String.valueOf(((Integer) value).intValue());
        } else if (value instanceof Long) {
            str = String.valueOf(((Long) value).longValue());
        } else if (value instanceof Float) {
            str = String.valueOf(((Float) value).floatValue());
        } else if (value instanceof Double) {
            str = String.valueOf(((Double) value).doubleValue());
        } else if (value instanceof Boolean) {

            str = String.valueOf(((Boolean) value).booleanValue());
        } else if (value instanceof Date) {
            // Formats in GMT+8 whatever the device time zone is; for example an instant at
            // 00:00:00 UTC is stored as 08:00:00 of that same day.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            str = format.format((Date) value);
        } else {
            str = value.toString();
        }
        return put(key, str);
    }

    /**
     * 判断非空
     */
    @Override
    public String put(String key, String value) {

        // An empty or null key or value is ignored and returns null; it neither stores the pair
        // nor removes an existing entry, so an earlier value under that key stays.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            return super.put(key, value);
        }
        return null;
    }
}
