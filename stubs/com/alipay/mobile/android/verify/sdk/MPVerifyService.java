// Stand-in for Alipay identity verification's MPVerifyService (plain stand-in, no face capture): finishes each verification.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public class MPVerifyService {

    /** The user agreed to the privacy policy; nothing is collected here, so there is nothing to record. */
    public static void markUserAgreedPrivacyPolicy(Context context) {
    }

    /**
     * Answers, on the main thread, with the verification of params' certifyId finished (resultStatus
     * "9000"), so the server that issued the certifyId decides the outcome; no certifyId gives "4000".
     */
    public void startService(Map<String, Object> params, boolean showLoading, ICallback callback) {
        Object certifyId = params.get("certifyId");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", certifyId == null || certifyId.toString().isEmpty() ? "4000" : "9000");
        result.put("certifyId", certifyId == null ? "" : certifyId.toString());
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(result));
    }
}
