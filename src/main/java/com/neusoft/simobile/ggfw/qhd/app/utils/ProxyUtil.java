package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 网络代理检测
 */
public class ProxyUtil {

    /** 当前网络是否设置了 HTTP 代理（系统把所连网络的代理写入 http.proxyHost / http.proxyPort） */
    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && Integer.parseInt(port) != -1;
    }
}
