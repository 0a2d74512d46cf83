/*
 * Date helpers built on Calendar: they move a date back by years or months, give its weekday name,
 * and list upcoming weekdays as formatted strings. Each call creates its own Calendar in the
 * default time zone and locale, so calls share no state.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeManager {

    /**
     * 根据所给时间年份前推3年
     *
     * @return 前3年的1月
     */
    public static Date getSanncBefore(Date currentDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);

        int y = c.get(Calendar.YEAR);
        // Only the year and month change, and the day of month and time of day are kept, so the
        // 20th of May becomes the 20th of January three years earlier.
        c.set(Calendar.YEAR, y - 3); // 前3年

        c.set(Calendar.MONTH, 0); //设置1月

        return c.getTime();
    }


    /**
     * 根据所给时间年份前推1年
     *
     * @return 前1年的1月1日
     */
    public static Date getSncBefore(Date currentDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);

        int y = c.get(Calendar.YEAR);
        c.set(Calendar.YEAR, y - 1); // 前1年

        c.set(Calendar.MONTH, 0); //设置1月
        // Setting the day to 1 after the month keeps the result on the first of January. The time
        // of day still comes from the input.
        c.set(Calendar.DAY_OF_MONTH, 1); //设置1号
        return c.getTime();
    }


    /**
     * 根据所给时间按年前推
     *
     * @param y 前推的年数
     * @return 前y年
     */
    public static Date getYearBefore(Date currentDate, int y) {
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);

        int year = c.get(Calendar.YEAR);
        c.set(Calendar.YEAR, year - y);

        return c.getTime();
    }

    /**
     * 根据所给时间前推,可以按月前推
     *
     * @param m 前推的月数
     * @return 前m月
     */
    public static Date getDateBefore(Date currentDate, int m) {
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        int mWay = c.get(Calendar.MONTH);

        // Calendar is lenient by default, so a negative month rolls into earlier years. For
        // example, February (index 1) minus 3 gives -2, which becomes November of the previous
        // year.
        c.set(Calendar.MONTH, mWay - m);

        return c.getTime();
    }

    /**
     * 获取日期对应的星期数
     */
    public static String getWeekOfDate(Date inputDate) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(inputDate);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // starting at 星期日.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }


    /**
     * 获取所给日期之后dayNum+2天内的工作日（跳过周六、周日）
     */
    public static List<String> getworkerday(Date currentTime, int dayNum) {
        Calendar calendar = Calendar.getInstance();
        List<String> arrDatas = new ArrayList<>();
        String day, dayWeek;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Checks days 1 through dayNum+2 after currentTime and skips Saturdays and Sundays. With
        // dayNum 3, five days are checked and 3 to 5 entries come back, each as yyyy-MM-dd
        // followed by the weekday in full-width brackets.
        for (int i = 0; i < dayNum + 2; i++) {
            calendar.setTime(currentTime);
            int w = calendar.get(Calendar.DATE);
            // The calendar is reset from currentTime on each pass, and lenient set rolls past
            // month end, so the 30th plus 2 lands in the next month.
            calendar.set(Calendar.DATE, w + i + 1);

            Date time = calendar.getTime();
            day = dateFormat.format(time);
            dayWeek = getWeekOfDate(time);
            if (dayWeek.equals("星期日") || dayWeek.equals("星期六")) {
                continue;
            }
            arrDatas.add(day + "（" + dayWeek + "）");
        }
        return arrDatas;
    }

}
