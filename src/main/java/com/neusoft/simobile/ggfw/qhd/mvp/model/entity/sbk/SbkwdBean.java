/*
 * Holds six text values with plain accessors and a toString that prints them all on one bracketed
 * line, in declaration order.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk;

public class SbkwdBean {

	private String AAD961;
	private String AAD962;
	private String AAD963;
	private String AAD964;
	private String AAD965;
	private String RN;

	public String getAAD961() {
		return AAD961;
	}

	public String getAAD962() {
		return AAD962;
	}

	public String getAAD963() {
		return AAD963;
	}

	public String getAAD964() {
		return AAD964;
	}

	public String getAAD965() {
		return AAD965;
	}

	public String getRN() {
		return RN;
	}

	/**
	 * The parameter differs from the field only in letter case, so the plain assignment writes the
	 * field without needing this.
	 */
	public void setAAD961(String aAD961) {
		AAD961 = aAD961;
	}

	public void setAAD962(String aAD962) {
		AAD962 = aAD962;
	}

	public void setAAD963(String aAD963) {
		AAD963 = aAD963;
	}

	public void setAAD964(String aAD964) {
		AAD964 = aAD964;
	}

	public void setAAD965(String aAD965) {
		AAD965 = aAD965;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	@Override
	public String toString() {
		// Null fields print as the word null, so an unset RN ends the line with RN=null.
		return "SbkwdBean [AAD961=" + AAD961 + ", AAD962=" + AAD962 + ", AAD963=" + AAD963 + ", AAD964=" + AAD964
				+ ", AAD965=" + AAD965 + ", RN=" + RN + "]";
	}

}
