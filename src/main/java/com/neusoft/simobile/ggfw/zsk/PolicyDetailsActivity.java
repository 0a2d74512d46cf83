/*
 * Shows one policy document from the knowledge base. On creation it inflates its layout, sets up a
 * WebView and takes the screen title from an intent extra. It then sends a JSON request keyed by
 * the "zlcode" extra, and when a ZSKDocument comes back, its body is drawn in the WebView as HTML.
 */
package com.neusoft.simobile.ggfw.zsk;

import android.os.Bundle;
import android.webkit.WebView;

import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.qhd.R;

/**
 *政策法规知识库
 */
public class PolicyDetailsActivity extends NmFragmentActivity {
	
	private WebView myWebView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.policy_details_page);
		fetchChildView(R.id.layout_policy_details_page);
		initView();
		initData();
	}
	private void initView() {
		myWebView = (WebView) findViewById(R.id.myWebView);
		myWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		// -1 is WebSettings.LOAD_DEFAULT, so the page follows normal HTTP cache rules.
		myWebView.getSettings().setCacheMode(-1);
		setHeadText(getIntent().getStringExtra(
				getString(R.string.policy_search_key)));
	}

	private void initData() {
		ZSKGetDetialsParam param= new ZSKGetDetialsParam();
		param.setZlcode(getIntent().getStringExtra("zlcode"));
		send(param);
	}
	private void send(ZSKGetDetialsParam param) {
		String pin = getString(R.string.do_ZSK_get_details);
		sendJsonRequest(pin, param, ZSKDocument.class);
	}
	@Override
	public void doResponse(Object client) {
		// Other response types are left to the parent class.
		super.doResponse(client);
		if (client instanceof ZSKDocument) {
			ZSKDocument document = (ZSKDocument) client;
			// With no base URL, the document body is rendered as UTF-8 HTML.
			myWebView.loadDataWithBaseURL(null, document.getBody(), "text/html", "utf-8", null);
		}
	}
}
