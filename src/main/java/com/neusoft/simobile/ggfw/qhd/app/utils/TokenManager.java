/*
 * Static facade over three SPUtil stores: one for login tokens and credentials, one for agreement
 * and first-launch flags, and one general cache. Every accessor first runs its store's lazy
 * initializer with the given Context, so no separate setup call is needed, and the stores live in
 * static fields for the rest of the process. Tokens, user name, client credentials and history
 * user are written with putEncryptString and must be read with getDecryptString. Times, states,
 * versions and IDs are stored plainly.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 令牌管理，存储令牌到SP中
 */

public class TokenManager {

    /**
     * Holds the store backed by "token_cache_file". It is cleared by destroy().
     */
    private static SPUtil token_instence;
    /**
     * Holds the store backed by "agreement_cache_file". It is cleared by destroyAgreementFlag().
     */
    private static SPUtil agreement_instence;
    /**
     * Holds the store backed by "ggfw_cache_file". No method in this class clears it.
     */
    private static SPUtil cache_instence;


    public static void init(Context context) {
        // Only the first call creates the store, so the Context from that call is the one handed
        // to SPUtil.getInstence and later Contexts are ignored.
        if (token_instence == null) {
            token_instence = SPUtil.getInstence(context, "token_cache_file");
        }
    }

    public static void initAgreementInstence(Context context) {
        if (agreement_instence == null) {
            agreement_instence = SPUtil.getInstence(context, "agreement_cache_file");
        }
    }

    public static void initCacheInstence(Context context) {
        if (cache_instence == null) {
            cache_instence = SPUtil.getInstence(context, "ggfw_cache_file");
        }
    }

    public static void putToken(Context context, String token) {
        init(context);
        token_instence.putEncryptString("get_token_key", token);
    }

    public static void putRefreshToken(Context context, String refreshToken) {
        init(context);
        token_instence.putEncryptString("refresh_token_key", refreshToken);
    }

    public static void putExpires(Context context, String expiresIn) {
        init(context);
        token_instence.putEncryptString("expires_in_key", expiresIn);
    }

    public static void putUserName(Context context, String userName) {
        init(context);
        // The key "get_user_name_ke" must match getUserName exactly as spelled, or the value
        // cannot be read back.
        token_instence.putEncryptString("get_user_name_ke", userName);
    }

    public static void putLoginClientId(Context context, String clientId) {
        init(context);
        token_instence.putEncryptString("login_clientid", clientId);
    }

    public static void putLoginClientSecret(Context context, String clientSecret) {
        init(context);
        token_instence.putEncryptString("login_client_secret", clientSecret);
    }


    public static String getToken(Context context) {

        init(context);
        return token_instence.getDecryptString("get_token_key", "");
    }

    public static String getRefreshToken(Context context) {
        init(context);
        return token_instence.getDecryptString("refresh_token_key", "");
    }

    public static String getExpires(Context context) {
        init(context);
        return token_instence.getDecryptString("expires_in_key", "");
    }

    public static String getUserName(Context context) {
        init(context);
        return token_instence.getDecryptString("get_user_name_ke", "");
    }

    public static String getLoginClientId(Context context) {
        init(context);
        return token_instence.getDecryptString("login_clientid", "");
    }

    public static String getLoginClientSecret(Context context) {
        init(context);
        return token_instence.getDecryptString("login_client_secret", "");
    }

    /**
     * 记录登录Token的时间
     */
    public static void putCurrentTime(Context context) {
        init(context);
        // The time is stored unencrypted as yyyy-MM-dd HH:mm:ss in the default time zone, and
        // getLoginTime returns "" if it was never written.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(new Date());
        token_instence.putString("current_time_key", format);
    }

    public static String getLoginTime(Context context) {
        init(context);
        return token_instence.getString("current_time_key", "");
    }

    /**
     * 记录登录状态
     */
    public static void putLoginState(Context context, boolean state) {
        init(context);
        token_instence.putBoolean("login_state", state);
    }

    /**
     * 获取用户登录态
     */
    public static boolean getLoginState(Context context) {
        init(context);
        return token_instence.getBoolean("login_state");
    }

    /**
     * 销毁令牌
     */
    public static boolean destroy(Context context) {
        init(context);
        // Only the token store is wiped, so agreement flags, cached versions and history user
        // survive. The return value checks that the token now reads back empty.
        token_instence.clear();
        return TextUtils.isEmpty(getToken(context));
    }

    public static void settAgrementFlag(Context context, String agrementCurrentTime, boolean isFlag) {
        initAgreementInstence(context);
        // The flag is keyed by the agrementCurrentTime string itself, so each distinct value keeps
        // its own flag.
        agreement_instence.putEncryptBoolean(agrementCurrentTime, isFlag);
    }

    public static boolean getAgrementFlag(Context context, String agrementCurrentTime) {
        initAgreementInstence(context);
        return agreement_instence.getDecryptBoolean(agrementCurrentTime);
    }

    /**
     * 记录首次标识
     */
    public static void setIsfirstFlag(Context context, boolean isFlag) {
        initAgreementInstence(context);
        // "current_time_key" is also used for the login time, but that lives in the token store
        // and this flag is in the agreement store, so they do not overwrite each other.
        agreement_instence.putEncryptBoolean("current_time_key", isFlag);
    }

    /**
     * 获取首次标识
     */
    public static boolean getIsfirstFlag(Context context) {
        initAgreementInstence(context);
        return agreement_instence.getDecryptBoolean("current_time_key");
    }

    public static void setAgrementVer(Context context, int isver) {
        initCacheInstence(context);
        cache_instence.putInt("agrement_ver", isver);
    }

    /**
     * 获取协议版本
     */
    public static int getAgrementVer(Context context) {
        initCacheInstence(context);
        return cache_instence.getInt("agrement_ver");
    }

    /**
     * 清空协议历史记录
     */
    public static void destroyAgreementFlag(Context context) {
        initAgreementInstence(context);
        // Clearing this store also resets the first-launch flag, because it is kept in the same
        // store as the agreement flags.
        agreement_instence.clear();
    }


    /**
     * 记录历史用户
     */
    public static void putHistoryUser(Context context, String user) {
        initCacheInstence(context);
        // The history user is kept in the cache store, so it outlives destroy().
        cache_instence.putEncryptString("history_user", user);
    }

    public static String getHistoryUser(Context context) {
        initCacheInstence(context);
        return cache_instence.getDecryptString("history_user", "");
    }


    public static void putAddAA10(Context context, boolean hasAdd) {
        initCacheInstence(context);
        cache_instence.putBoolean("has_aa10_key", hasAdd);
    }

    public static boolean hasAddAA10(Context context) {
        initCacheInstence(context);
        return cache_instence.getBoolean("has_aa10_key");
    }

    /**
     * 记录AA10存储的版本
     */
    public static void putAA10Version(Context context, String aa10ver) {
        initCacheInstence(context);
        cache_instence.putString("get_aa10ver_key", aa10ver);
    }

    public static String getAA10Version(Context context) {
        initCacheInstence(context);
        return cache_instence.getString("get_aa10ver_key");
    }

    public static void putAddAA26(Context context, boolean hasAdd) {
        initCacheInstence(context);
        cache_instence.putBoolean("has_aa26_key", hasAdd);
    }

    public static boolean hasAddAA26(Context context) {
        initCacheInstence(context);
        return cache_instence.getBoolean("has_aa26_key");
    }

    /**
     * 获取推送注册id
     */
    public static String getRegistrationID(Context context) {
        initCacheInstence(context);
        return cache_instence.getString("registration_id", "");
    }

    public static void setRegistrationID(Context context, String registrationID) {
        initCacheInstence(context);
        cache_instence.putString("registration_id", registrationID);
    }


    /**
     * 获取用户登录类型
     */
    public static int getAppType(Context context) {
        initCacheInstence(context);
        return cache_instence.getInt("app_type");
    }

    /**
     * 记录用户登录类型
     */
    public static void setAppType(Context context, int appType) {
        initCacheInstence(context);
        cache_instence.putInt("app_type", appType);
    }

    /**
     * 记录登录类型标识
     */
    public static void setAppTypeFlag(Context context) {
        initCacheInstence(context);
        cache_instence.putBoolean("app_type_flag", true);
    }

    /**
     * 获取登录类型标识
     */
    public static boolean getAppTypeFlag(Context context) {
        initCacheInstence(context);
        // setAppTypeFlag only ever writes true and the cache store is never cleared here, so once
        // set this stays true.
        return cache_instence.getBoolean("app_type_flag", false);
    }

    /**
     * 记录主页权限是否取消
     */
    public static void setIsMainPermissionCancel(Context context, boolean hasCancel) {
        initCacheInstence(context);
        cache_instence.putBoolean("main_permission_cancel", hasCancel);
    }

    /**
     * 判断主页权限是否取消
     */
    public static boolean getIsMainPermissionCancel(Context context) {
        initCacheInstence(context);
        return cache_instence.getBoolean("main_permission_cancel");
    }

}
