/*
 * Holds ten text values of one record, each reached only through its own getter and setter. No
 * method checks or converts a value, so every field is null until its setter runs and then keeps
 * whatever string it was given.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc;

public class RsrcCjcxBean {

	private String zygz;
	private String idcard;
	private String jncj;
	private String jdjb;
	private String llcj;
	private String pdcj;
	private String zhcj;
	private String zkzh;
	private String name;
	private String zsh;

	/**
	 * Like every getter here, returns the stored string directly, which is null when the field was
	 * never set or was set to null.
	 */
	public String getIdcard() {
		return idcard;
	}

	public String getJdjb() {
		return jdjb;
	}

	public String getJncj() {
		return jncj;
	}

	public String getLlcj() {
		return llcj;
	}

	public String getName() {
		return name;
	}

	public String getPdcj() {
		return pdcj;
	}

	public String getZhcj() {
		return zhcj;
	}

	public String getZkzh() {
		return zkzh;
	}

	public String getZsh() {
		return zsh;
	}

	public String getZygz() {
		return zygz;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setJdjb(String jdjb) {
		this.jdjb = jdjb;
	}

	public void setJncj(String jncj) {
		this.jncj = jncj;
	}

	public void setLlcj(String llcj) {
		this.llcj = llcj;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPdcj(String pdcj) {
		this.pdcj = pdcj;
	}

	public void setZhcj(String zhcj) {
		this.zhcj = zhcj;
	}

	public void setZkzh(String zkzh) {
		this.zkzh = zkzh;
	}

	public void setZsh(String zsh) {
		this.zsh = zsh;
	}

	public void setZygz(String zygz) {
		this.zygz = zygz;
	}
}
