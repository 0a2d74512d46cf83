/*
 * Holds six text values of one record through plain getters and setters, with no checks or
 * conversions, so each field is null until it is set.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc;

public class RsrcZckscxlistBean {

	private String AAE001;
	private String CLS;
	private String CLSID;
	private String CXMC;
	private String IDX;
	private String RN;

	/**
	 * Returns the field as stored, so a null or empty string given to the setter comes back
	 * unchanged.
	 */
	public String getAAE001() {
		return AAE001;
	}

	public String getCLS() {
		return CLS;
	}

	public String getCLSID() {
		return CLSID;
	}

	public String getCXMC() {
		return CXMC;
	}

	public String getIDX() {
		return IDX;
	}

	public String getRN() {
		return RN;
	}

	public void setAAE001(String AAE001) {
		this.AAE001 = AAE001;
	}

	public void setCLS(String CLS) {
		this.CLS = CLS;
	}

	public void setCLSID(String CLSID) {
		this.CLSID = CLSID;
	}

	public void setCXMC(String CXMC) {
		this.CXMC = CXMC;
	}

	public void setIDX(String IDX) {
		this.IDX = IDX;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}
}
