/*
 * Holds app-wide static strings used in request headers and bodies. They are mutable, and blank
 * ones such as deviceCode and ywType are sent blank unless other code assigns them first.
 */
package app.constant;

public class AppConstants {
    public static String regionCode = "R130100";
    public static String deviceType = "APP";
    public static String deviceCode = "";
    public static String ywType = "";
    public static String userId = "";
    public static String token = "";
    public static String serviceType = "ggfw"; //全局
    public static String eventType = "1"; //全局
    public static String statusOk = "0"; //全局
    public static String sceneType = "2"; //全局
    public static String sessionId = "";
    public static String idCard = "";
    public static String deviceId = "1234567890111111"; //全局
    public static String terminalName = "demo-terminal-android"; //全局
}
