// Stand-in for the ESSC SDK's EsscSDK (plain stand-in, no card pages): each page it is asked for finishes at once.
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import essclib.pingan.ai.request.biap.Biap;

import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page's result is a JSON object of the signed parameters it was given (the query, name=value
 * pairs, as the server signed them) with the page's step: actionType "003" (card issued) for the
 * main page, "009" (password checked) for the password page, unless the parameters name one. A
 * payment page answers unpaid: "result" is "unpaid" and actionType is the parameters' or "".
 */
public class EsscSDK {

    private static final EsscSDK INSTANCE = new EsscSDK();

    public static EsscSDK getInstance() {
        return INSTANCE;
    }

    public void startSdk(Activity activity, String url, ESSCCallBack callBack) {
        String query = url.contains("?") ? url.substring(url.indexOf('?') + 1) : "";
        if (url.startsWith(Biap.getInstance().getPayDesk())) {
            answer(query, "", true, callBack);
        } else {
            answer(query, url.startsWith(Biap.getInstance().getPwdValidate()) ? "009" : "003", false, callBack);
        }
    }

    public void pullCashierDesk(Activity activity, String sign, ESSCCallBack callBack) {
        answer(sign == null ? "" : sign, "", true, callBack);
    }

    /** Closes the SDK's page; the stand-in's pages close as they finish. */
    public void closeSDK() {
    }

    private void answer(String query, String actionType, boolean payment, ESSCCallBack callBack) {
        JSONObject result = new JSONObject();
        try {
            Uri params = Uri.parse("essc://result?" + query);
            for (String name : params.getQueryParameterNames()) {
                result.put(name, params.getQueryParameter(name));
            }
            if (!result.has("actionType")) {
                result.put("actionType", actionType);
            }
            if (payment) {
                result.put("result", "unpaid");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onESSCResult(result.toString()));
    }
}
