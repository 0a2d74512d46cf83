/*
 * Turns HttpRequestTask messages into callbacks on the thread of this handler's Looper. Message 0
 * calls onStart. Message 1 dismisses a showing progress dialog and calls onError. Message 2
 * dismisses the dialog and passes the response string to onSuccess.
 */
package app.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.jess.arms.utils.LogUtils;

public class RequestHandler extends Handler {
    private Context context;
    private Dialog progressDialog;

    /**
     * The implicit super() binds this handler to the constructing thread's Looper, and the
     * callbacks run on that thread.
     */
    public RequestHandler(Context c) {
        this.context = c;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                LogUtils.debugInfo(context.getClass().getSimpleName(), "http connection start...");
                onStart();
                break;
            case 1:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                onError(msg);
                break;
            case 2:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Both success paths in HttpRequestTask put a String in obj, so this cast holds.
                String response_string = (String) msg.obj;
                LogUtils.warnInfo(context.getClass().getSimpleName(), "http connection return." + response_string);
                onSuccess(response_string);
                break;
        }
    }

    protected void onStart() {

    }

    // 由子类实现
    protected void onError(Message msg) {
        // Unless a subclass overrides it, this throws a NullPointerException when a message 1
        // arrives.
        throw null;
    }

    // 由子类实现
    protected void onSuccess(String msg) {
        // Unless a subclass overrides it, this throws a NullPointerException when a message 2
        // arrives.
        throw null;
    }
}
