/*
 * Holds eleven String fields covering login identity, device details, token values and error text,
 * each with a plain getter and setter. Nothing is parsed or validated, so every value is kept
 * exactly as set.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login;

public class LoginBean {
	private String idcard;
	private String access_token;
	private String code;
	private String deviceFlag;
	private String deviceDesc;
	private String refresh_token;
	private String token_type;
	/**
	 * expires_in is a String, not a number, so any caller needing a duration must parse it and
	 * handle null or non-numeric text itself.
	 */
	private String expires_in;
	private String scope;
	private String message;
	private String error_description;

	public String getAccess_token() {
		return access_token;
	}

	public String getCode() {
		return code;
	}

	public String getDeviceDesc() {
		return deviceDesc;
	}

	public String getDeviceFlag() {
		return deviceFlag;
	}

	public String getError_description() {
		return error_description;
	}

	public String getExpires_in() {
		return expires_in;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getMessage() {
		return message;
	}

	public String getRefresh_token() {
		return refresh_token;
	}

	public String getScope() {
		return scope;
	}

	public String getToken_type() {
		return token_type;
	}

	/**
	 * Snake_case field names carry into accessor names such as setAccess_token, so renaming a
	 * field changes its public method name too.
	 */
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDeviceDesc(String deviceDesc) {
		this.deviceDesc = deviceDesc;
	}

	public void setDeviceFlag(String deviceFlag) {
		this.deviceFlag = deviceFlag;
	}

	public void setError_description(String error_description) {
		this.error_description = error_description;
	}

	public void setExpires_in(String expires_in) {
		this.expires_in = expires_in;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setRefresh_token(String refresh_token) {
		this.refresh_token = refresh_token;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public void setToken_type(String token_type) {
		this.token_type = token_type;
	}

}
