/*
 * Holds sixteen String fields describing a handling person and a handling unit, each with a plain
 * getter and setter, plus a toString that renders all of them. No method validates or transforms
 * input, so unset fields stay null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ldgx;

public class LdjctxBean {
	/**
	 * func and jblx have no comment in the code and are stored as free text; nothing here
	 * restricts them to a fixed set of values.
	 */
	private String func;
	private String jblx;
	// 经办人姓名
	private String jbrxm;
	private String jbrxb;
	// 证件号码
	private String jbrsfz;
	// 联系电话
	private String jbrdh;
	// 联系单位
	private String jbrdw;
	// 经办人地址
	private String jbrdz;
	// 经办单位名称
	private String jbdwmc;
	private String jbdwfzr;
	// 联系电话
	private String jbdwdh;
	// 地址
	private String jbdwdz;
	private String jbdwxw;
	private String jbdwzy;
	private String jbsj;
	private String jsid;

	public String getFunc() {
		return func;
	}

	public String getJbdwdh() {
		return jbdwdh;
	}

	public String getJbdwdz() {
		return jbdwdz;
	}

	public String getJbdwfzr() {
		return jbdwfzr;
	}

	public String getJbdwmc() {
		return jbdwmc;
	}

	public String getJbdwxw() {
		return jbdwxw;
	}

	public String getJbdwzy() {
		return jbdwzy;
	}

	public String getJblx() {
		return jblx;
	}

	public String getJbrdh() {
		return jbrdh;
	}

	public String getJbrdw() {
		return jbrdw;
	}

	public String getJbrdz() {
		return jbrdz;
	}

	public String getJbrsfz() {
		return jbrsfz;
	}

	public String getJbrxb() {
		return jbrxb;
	}

	public String getJbrxm() {
		return jbrxm;
	}

	public String getJbsj() {
		return jbsj;
	}

	public String getJsid() {
		return jsid;
	}

	/**
	 * Setters use this-qualified assignment because each parameter has the same name as its field.
	 * Dropping the this prefix would assign the parameter to itself and leave the field unchanged.
	 */
	public void setFunc(String func) {
		this.func = func;
	}

	public void setJbdwdh(String jbdwdh) {
		this.jbdwdh = jbdwdh;
	}

	public void setJbdwdz(String jbdwdz) {
		this.jbdwdz = jbdwdz;
	}

	public void setJbdwfzr(String jbdwfzr) {
		this.jbdwfzr = jbdwfzr;
	}

	public void setJbdwmc(String jbdwmc) {
		this.jbdwmc = jbdwmc;
	}

	public void setJbdwxw(String jbdwxw) {
		this.jbdwxw = jbdwxw;
	}

	public void setJbdwzy(String jbdwzy) {
		this.jbdwzy = jbdwzy;
	}

	public void setJblx(String jblx) {
		this.jblx = jblx;
	}

	public void setJbrdh(String jbrdh) {
		this.jbrdh = jbrdh;
	}

	public void setJbrdw(String jbrdw) {
		this.jbrdw = jbrdw;
	}

	public void setJbrdz(String jbrdz) {
		this.jbrdz = jbrdz;
	}

	public void setJbrsfz(String jbrsfz) {
		this.jbrsfz = jbrsfz;
	}

	public void setJbrxb(String jbrxb) {
		this.jbrxb = jbrxb;
	}

	public void setJbrxm(String jbrxm) {
		this.jbrxm = jbrxm;
	}

	public void setJbsj(String jbsj) {
		this.jbsj = jbsj;
	}

	public void setJsid(String jsid) {
		this.jsid = jsid;
	}

	@Override
	public String toString() {
		// Concatenates every field in declaration order after the literal prefix Ldjctx1, so a
		// null field prints as the text null rather than throwing. A new field must be appended
		// here by hand to show up.
		return "Ldjctx1 [func=" + func + ", jblx=" + jblx + ", jbrxm=" + jbrxm
				+ ", jbrxb=" + jbrxb + ", jbrsfz=" + jbrsfz + ", jbrdh="
				+ jbrdh + ", jbrdw=" + jbrdw + ", jbrdz=" + jbrdz + ", jbdwmc="
				+ jbdwmc + ", jbdwfzr=" + jbdwfzr + ", jbdwdh=" + jbdwdh
				+ ", jbdwdz=" + jbdwdz + ", jbdwxw=" + jbdwxw + ", jbdwzy="
				+ jbdwzy + ", jbsj=" + jbsj + ", jsid=" + jsid + "]";
	}

}
