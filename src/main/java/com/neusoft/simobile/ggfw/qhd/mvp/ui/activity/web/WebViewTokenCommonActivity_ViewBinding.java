/*
 * Binds the Activity's title bar and BridgeWebView from the layout when constructed, and nulls
 * them again in unbind. A second unbind throws IllegalStateException because the target has
 * already been cleared.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.ui.titlebar.TitleBarNormal;

public class WebViewTokenCommonActivity_ViewBinding implements Unbinder {
    private WebViewTokenCommonActivity target;

    public WebViewTokenCommonActivity_ViewBinding(WebViewTokenCommonActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or of the wrong type, naming the
        // field in its message.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_view, "field 'mWebView'", BridgeWebView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleBarNormal.class);
    }

    @Override
    public void unbind() {
        WebViewTokenCommonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mTitle = null;
    }
}
