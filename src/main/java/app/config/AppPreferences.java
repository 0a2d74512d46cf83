/*
 * Holds app settings read from the SharedPreferences file "DB". load must run with a Context
 * before the getters are used; until then they return Java defaults (null, false, 0). The single
 * instance is created lazily by getInstance, and each getter returns the value from the most
 * recent load.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static AppPreferences instance = null;
    private String serverAddress;
    private boolean alive;
    private boolean voice;
    private int lostFace;
    private int aliveFirstMotion;
    private int aliveLevel;
    private int timeout;
    private boolean quality;
    private boolean fixMotion;
    private boolean introduce;

    public static AppPreferences getInstance() {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences();
        }
        return AppPreferences.instance;
    }

    public void load(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences userSettings = context.getSharedPreferences("DB", 0);
        // Each read falls back to the given default when its key is absent.
        serverAddress = userSettings.getString("serverAddr", "http://203.0.113.10:8326/bioframe-api");
        String serverAddr2 = userSettings.getString("serverAddr2", "http://203.0.113.10:9323/banking/http/any/request");
        alive = userSettings.getBoolean("alive", true);
        voice = userSettings.getBoolean("voice", true);
        quality = userSettings.getBoolean("quality", true);
        fixMotion = userSettings.getBoolean("fixMotion", false);
        introduce = userSettings.getBoolean("introduce", true);
        float threshold = userSettings.getFloat("threshold", 0.512f);
        int motionNum = userSettings.getInt("poseNum", 3);
        // Stored key names do not always match the field names, such as "serverAddr" for
        // serverAddress and the lowercase "alivefirstmotion". Code that writes these settings must
        // use the keys exactly as spelled here.
        aliveFirstMotion = userSettings.getInt("alivefirstmotion", 0);
        // timeout defaults to 10, lostFace to 1 and aliveLevel to 2.
        timeout = userSettings.getInt("timeout", 10);
        int sideTimeout = userSettings.getInt("sideTimeout", 10);
        lostFace = userSettings.getInt("lostFace", 1);
        aliveLevel = userSettings.getInt("aliveLevel", 2);
        int language = userSettings.getInt("language", 0);
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public boolean isAlive() {
        return alive;
    }

    public boolean isVoice() {
        return voice;
    }

    public boolean isQuality() {
        return quality;
    }

    public boolean isIntroduce() {
        return introduce;
    }

    public int getAliveFirstMotion() {
        return aliveFirstMotion;
    }

    public int getAliveLevel() {
        return aliveLevel;
    }

    public boolean isFixMotion() {
        return fixMotion;
    }

    public int getLostFace() {
        return lostFace;
    }

    public int getTimeout() {
        return timeout;
    }
}
