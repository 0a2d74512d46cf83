/*
 * Holds the query and body parameter maps of one request; getSortedMap reads both, and either one
 * may be left null.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.sign;

public class RequestParametersHolder {
	private NeuqHashMap queryParams;
	private NeuqHashMap body;

	public NeuqHashMap getBody() {
		return body;
	}
	public NeuqHashMap getQueryParams() {
		return queryParams;
	}
	public void setBody(NeuqHashMap body) {
		this.body = body;
	}
	public void setQueryParams(NeuqHashMap queryParams) {
		this.queryParams = queryParams;
	}
}
