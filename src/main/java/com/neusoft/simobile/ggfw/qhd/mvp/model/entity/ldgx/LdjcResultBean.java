/*
 * Holds one result record as twenty-four String fields, each with a plain getter and setter and
 * nothing else. No method checks, converts or derives a value, so every field stays null until its
 * setter runs, and a getter returns exactly what was last stored.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ldgx;

public class LdjcResultBean {
	/**
	 * Field names keep their exact upper-case spelling, which the getter and setter names copy, so
	 * renaming a field means renaming its accessor pair too.
	 */
	private String AAE005;
	private String AAE006;
	private String BBA065;
	private String AAE011;
	private String AAE036;
	private String AAC002;
	private String BBD01D;
	private String AAB004;
	private String AAB013;
	private String AAC003;
	private String AAC004;
	private String RN;
	private String BBA066;
	private String BBA05F;
	private String BBA068;
	private String BBA07AB;
	private String BBA070;
	private String ABA071;
	private String BBA07AC;
	private String BBA07AD;
	private String BBB603;
	private String BBA07AE;
	private String BBA07AF;
	private String BBA07A;

	/**
	 * Getters are listed alphabetically rather than in field declaration order, so find a field's
	 * accessor by name, not by position.
	 */
	public String getAAB004() {
		return AAB004;
	}

	public String getAAB013() {
		return AAB013;
	}

	public String getAAC002() {
		return AAC002;
	}

	public String getAAC003() {
		return AAC003;
	}

	public String getAAC004() {
		return AAC004;
	}

	public String getAAE005() {
		return AAE005;
	}

	public String getAAE006() {
		return AAE006;
	}

	public String getAAE011() {
		return AAE011;
	}

	public String getAAE036() {
		return AAE036;
	}

	public String getABA071() {
		return ABA071;
	}

	public String getBBA05F() {
		return BBA05F;
	}

	public String getBBA065() {
		return BBA065;
	}

	public String getBBA066() {
		return BBA066;
	}

	public String getBBA068() {
		return BBA068;
	}

	public String getBBA070() {
		return BBA070;
	}

	public String getBBA07A() {
		return BBA07A;
	}

	public String getBBA07AB() {
		return BBA07AB;
	}

	public String getBBA07AC() {
		return BBA07AC;
	}

	public String getBBA07AD() {
		return BBA07AD;
	}

	public String getBBA07AE() {
		return BBA07AE;
	}

	public String getBBA07AF() {
		return BBA07AF;
	}

	public String getBBB603() {
		return BBB603;
	}

	public String getBBD01D() {
		return BBD01D;
	}

	public String getRN() {
		return RN;
	}

	/**
	 * Each setter's parameter differs from its field only in the case of the first letter, and
	 * Java names are case-sensitive, so the unqualified assignment writes the field. Giving a
	 * parameter the field's exact name would turn it into a self-assignment that leaves the field
	 * null.
	 */
	public void setAAB004(String aAB004) {
		AAB004 = aAB004;
	}

	public void setAAB013(String aAB013) {
		AAB013 = aAB013;
	}

	public void setAAC002(String aAC002) {
		AAC002 = aAC002;
	}

	public void setAAC003(String aAC003) {
		AAC003 = aAC003;
	}

	public void setAAC004(String aAC004) {
		AAC004 = aAC004;
	}

	public void setAAE005(String aAE005) {
		AAE005 = aAE005;
	}

	public void setAAE006(String aAE006) {
		AAE006 = aAE006;
	}

	public void setAAE011(String aAE011) {
		AAE011 = aAE011;
	}

	public void setAAE036(String aAE036) {
		AAE036 = aAE036;
	}

	public void setABA071(String aBA071) {
		ABA071 = aBA071;
	}

	public void setBBA05F(String bBA05F) {
		BBA05F = bBA05F;
	}

	public void setBBA065(String bBA065) {
		BBA065 = bBA065;
	}

	public void setBBA066(String bBA066) {
		BBA066 = bBA066;
	}

	public void setBBA068(String bBA068) {
		BBA068 = bBA068;
	}

	public void setBBA070(String bBA070) {
		BBA070 = bBA070;
	}

	public void setBBA07A(String bBA07A) {
		BBA07A = bBA07A;
	}

	public void setBBA07AB(String bBA07AB) {
		BBA07AB = bBA07AB;
	}

	public void setBBA07AC(String bBA07AC) {
		BBA07AC = bBA07AC;
	}

	public void setBBA07AD(String bBA07AD) {
		BBA07AD = bBA07AD;
	}

	public void setBBA07AE(String bBA07AE) {
		BBA07AE = bBA07AE;
	}

	public void setBBA07AF(String bBA07AF) {
		BBA07AF = bBA07AF;
	}

	public void setBBB603(String bBB603) {
		BBB603 = bBB603;
	}

	public void setBBD01D(String bBD01D) {
		BBD01D = bBD01D;
	}

	/**
	 * No toString, equals or hashCode is defined, so printing or comparing instances falls back to
	 * Object identity rather than field values.
	 */
	public void setRN(String rN) {
		RN = rN;
	}

}
