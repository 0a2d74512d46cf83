// Stand-in for jsbridge's BridgeWebView: the page's messages reach the handlers registered by name.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The page sends a message with WebViewJavascriptBridge.send(handlerName, data, callbackId); the
 * answer comes back by a call of WebViewJavascriptBridge.onAnswer(callbackId, answer) in the page.
 */
public class BridgeWebView extends WebView {

    public static final String JS_OBJECT = "WebViewJavascriptBridge";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Page(), JS_OBJECT);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Hands a page's message to the handler registered under handlerName, else the default one. */
    public void dispatch(String handlerName, String data, CallBackFunction answer) {
        BridgeHandler handler = handlers.get(handlerName);
        (handler != null ? handler : defaultHandler).handler(data, answer);
    }

    private class Page {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            post(() -> dispatch(handlerName, data, answer -> evaluateJavascript(JS_OBJECT + ".onAnswer("
                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null)));
        }
    }
}
