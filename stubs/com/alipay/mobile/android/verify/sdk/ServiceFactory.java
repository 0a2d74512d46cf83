// Stand-in for Alipay identity verification's ServiceFactory (plain stand-in): builds the verify service.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

public class ServiceFactory {

    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    public MPVerifyService build() {
        return new MPVerifyService();
    }
}
