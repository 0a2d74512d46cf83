// Stand-in for the ESSC SDK's DevicMsgUtil (plain stand-in): the SDK's version.
package hc.mhis.paic.com.essclibrary.utils;

public class DevicMsgUtil {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
