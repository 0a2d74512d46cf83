package com.neusoft.ui.dialog;

import android.content.Context;

/**
 * ConfirmDialog whose message lists a person's name, ID number and phone number for checking
 * before a request is sent.
 */
public class DetailDialog extends ConfirmDialog {

    public DetailDialog(Context context) {
        super(context);
    }

    public void setDetails(String name, String idcard, String phone) {
        setMessageText("姓名：" + name + "\n身份证号：" + idcard + "\n手机号码：" + phone);
    }
}
