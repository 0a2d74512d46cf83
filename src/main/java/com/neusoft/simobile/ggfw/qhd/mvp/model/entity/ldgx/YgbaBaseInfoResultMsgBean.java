/*
 * Holds six String fields about a labour contract and its owning unit, with plain getters and
 * setters and a toString that lists them all. Values are stored unchanged and unset ones stay
 * null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ldgx;

public class YgbaBaseInfoResultMsgBean {
	/**
	 * Fields have no access modifier, so other classes in this package can read or write them
	 * directly without the setters.
	 */
	String contract_enddate;
	String contract_startdate;
	// 劳动合同状态
	String contract_status;
	// 劳动合同终止日期
	String contract_stopdate;
	// 劳动合同种类
	String contract_type;
	// 所属单位
	String orgname;

	public String getContract_enddate() {
		return contract_enddate;
	}

	public String getContract_startdate() {
		return contract_startdate;
	}

	public String getContract_status() {
		return contract_status;
	}

	public String getContract_stopdate() {
		return contract_stopdate;
	}

	public String getContract_type() {
		return contract_type;
	}

	public String getOrgname() {
		return orgname;
	}

	public void setContract_enddate(String contract_enddate) {
		this.contract_enddate = contract_enddate;
	}

	public void setContract_startdate(String contract_startdate) {
		this.contract_startdate = contract_startdate;
	}

	public void setContract_status(String contract_status) {
		this.contract_status = contract_status;
	}

	public void setContract_stopdate(String contract_stopdate) {
		this.contract_stopdate = contract_stopdate;
	}

	public void setContract_type(String contract_type) {
		this.contract_type = contract_type;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	@Override
	public String toString() {
		// Prints orgname first and the date fields last, an order that differs from declaration
		// order; null fields appear as the text null.
		return "YgbaBaseInfoResultMsgBean [orgname=" + orgname
				+ ", contract_status=" + contract_status + ", contract_type="
				+ contract_type + ", contract_startdate=" + contract_startdate
				+ ", contract_enddate=" + contract_enddate
				+ ", contract_stopdate=" + contract_stopdate + "]";
	}

}
