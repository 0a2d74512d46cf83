// Stand-in for Alipay identity verification's ICallback: receives the verification's result.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
