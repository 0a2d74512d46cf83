package com.neusoft.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Picks a start and an end date with two spinner date pickers, both starting at the given date.
 * 确定 reports both dates (months zero-based, as DatePicker gives them); 取消 closes.
 */
public class DateRangeDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                       DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth);
    }

    private final DatePicker startPicker;
    private final DatePicker endPicker;

    /**
     * @param theme         dialog theme, 0 for the default
     * @param startDayVisible false hides the day field of the start date
     * @param endDayVisible   false hides the day field of the end date
     */
    public DateRangeDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
                           int dayOfMonth, boolean startDayVisible, boolean endDayVisible) {
        super(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        startPicker = addPicker(root, "开始日期", year, monthOfYear, dayOfMonth, startDayVisible);
        endPicker = addPicker(root, "结束日期", year, monthOfYear, dayOfMonth, endDayVisible);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        setView(scroll);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (callBack != null) {
                callBack.onDateSet(startPicker, startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth(),
                        endPicker, endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    private DatePicker addPicker(LinearLayout root, String label, int year, int month, int day, boolean dayVisible) {
        TextView title = new TextView(getContext());
        title.setText(label);
        title.setPadding(40, 20, 40, 0);
        root.addView(title);
        // Widget.DatePicker is the spinner style, which fits two pickers in one dialog.
        DatePicker picker = new DatePicker(getContext(), null, 0, android.R.style.Widget_DatePicker);
        picker.init(year, month, day, null);
        if (!dayVisible) {
            View dayField = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (dayField != null) {
                dayField.setVisibility(View.GONE);
            }
        }
        root.addView(picker);
        return picker;
    }
}
