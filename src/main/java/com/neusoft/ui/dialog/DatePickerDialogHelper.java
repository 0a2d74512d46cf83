package com.neusoft.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.neusoft.ui.inputbox.InputBox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker for an InputBox: the chosen date is written into the box as yyyy-MM-dd.
 */
public class DatePickerDialogHelper {

    private final Activity activity;
    private final Calendar initial = Calendar.getInstance();

    /**
     * defaultDay (yyyy-MM-dd) is the date the picker opens at; other text opens it at today.
     */
    public DatePickerDialogHelper(Activity activity, String defaultDay) {
        this.activity = activity;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            if (defaultDay != null) {
                initial.setTime(format.parse(defaultDay));
            }
        } catch (ParseException e) {
            // not a yyyy-MM-dd date: the picker opens at today
        }
    }

    public void createDialog(InputBox inputBox) {
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) ->
                inputBox.setEditText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth)),
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)).show();
    }
}
