package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file of the app. The Encrypt/Decrypt methods keep the value as
 * AESUtils.encrypt text under SP_KEY, so tokens and flags are not stored in the clear; a value
 * that cannot be decrypted reads as the default.
 */
public class SPUtil {

    /**
     * AES key of the encrypted entries (16 bytes, AES-128). Changing it makes every encrypted
     * entry already stored read as its default.
     */
    private static final String SP_KEY = "ggfwQhdSpCache16";

    private final SharedPreferences sp;

    private SPUtil(Context context, String fileName) {
        sp = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstence(Context context, String fileName) {
        return new SPUtil(context, fileName);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putEncryptString(String key, String value) {
        putString(key, value == null ? null : AESUtils.encrypt(value, SP_KEY));
    }

    public String getDecryptString(String key, String defValue) {
        String stored = sp.getString(key, null);
        String value = stored == null ? null : AESUtils.decrypt(stored, SP_KEY);
        return value == null ? defValue : value;
    }

    public void putEncryptBoolean(String key, boolean value) {
        putEncryptString(key, String.valueOf(value));
    }

    /**
     * False when the key is absent.
     */
    public boolean getDecryptBoolean(String key) {
        return Boolean.parseBoolean(getDecryptString(key, "false"));
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
