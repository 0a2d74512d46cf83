// Stand-in for the Alipay SDK's AuthTask (plain stand-in, no Alipay app): finishes each authorisation it is given.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Answers as a finished authorisation (resultStatus "9000", result_code 200) whose auth code names the request
     * authInfo carries (its target_id), so the server that issued the request decides whom it signs in.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String targetId = "";
        for (String pair : String.valueOf(authInfo).split("&")) {
            if (pair.startsWith("target_id=")) {
                targetId = pair.substring("target_id=".length());
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + targetId);
        return result;
    }
}
