package com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ExtrasMessageBean;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives JPush notifications: the extras JSON of each is posted as an ExtrasMessageBean, which
 * EsscSBKCommonUtil.onMessageEvent handles.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        EventBus.getDefault().post(new Gson().fromJson(extras, ExtrasMessageBean.class));
    }
}
