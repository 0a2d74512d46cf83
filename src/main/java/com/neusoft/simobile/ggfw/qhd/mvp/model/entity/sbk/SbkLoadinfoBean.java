/*
 * Groups one person-information object with a list of photo-information objects, both defined as
 * static nested classes with plain accessors. Neither nested class refers to the other. Any link
 * between a photo entry and the person would come from the idcardno value each carries, and no
 * code here compares them. Every field starts null, and the setters store references without
 * copying.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk;

import java.util.List;

public class SbkLoadinfoBean {

	/**
	 * A single object rather than a list, so one load holds at most one person record, and it is
	 * null until setSscard_persioninfo runs.
	 */
	private SscardPersioninfoBean sscard_persioninfo;
	/**
	 * The field and accessor names must be used exactly as written, since renaming any of them
	 * changes the names that name-based binding looks for.
	 */
	private List<SscradPHOTOINFOBean> sscrad_PHOTOINFO;

	public SscardPersioninfoBean getSscard_persioninfo() {
		return sscard_persioninfo;
	}

	public List<SscradPHOTOINFOBean> getSscrad_PHOTOINFO() {
		return sscrad_PHOTOINFO;
	}

	public void setSscard_persioninfo(SscardPersioninfoBean sscard_persioninfo) {
		this.sscard_persioninfo = sscard_persioninfo;
	}

	/**
	 * Stores the caller's list itself, so entries added to it later appear through
	 * getSscrad_PHOTOINFO, and passing null leaves that getter returning null.
	 */
	public void setSscrad_PHOTOINFO(List<SscradPHOTOINFOBean> sscrad_PHOTOINFO) {
		this.sscrad_PHOTOINFO = sscrad_PHOTOINFO;
	}

	/**
	 * Nineteen fields, all Strings, including birthday and enddate, so no date parsing happens
	 * here and any format check belongs to the caller.
	 */
	public static class SscardPersioninfoBean {

		private String bab001;
		private String aab034;
		private String factname;
		private String idcardno;
		private String race;
		private String address;
		private String household;
		private String birthday;
		private String sex;
		private String telephone;
		private String mobile;
		private String mailaddress;
		private String zipcode;
		private String countycode;
		private String special;
		private String guardpersonname;
		private String guardpersonidcard;
		private String receivetype;
		private String enddate;

		/**
		 * Each getter returns the stored string directly, so values set to null or empty come back
		 * unchanged.
		 */
		public String getAab034() {
			return aab034;
		}

		public String getAddress() {
			return address;
		}

		public String getBab001() {
			return bab001;
		}

		public String getBirthday() {
			return birthday;
		}

		public String getCountycode() {
			return countycode;
		}

		public String getEnddate() {
			return enddate;
		}

		public String getFactname() {
			return factname;
		}

		public String getGuardpersonidcard() {
			return guardpersonidcard;
		}

		public String getGuardpersonname() {
			return guardpersonname;
		}

		public String getHousehold() {
			return household;
		}

		public String getIdcardno() {
			return idcardno;
		}

		public String getMailaddress() {
			return mailaddress;
		}

		public String getMobile() {
			return mobile;
		}

		public String getRace() {
			return race;
		}

		public String getReceivetype() {
			return receivetype;
		}

		public String getSex() {
			return sex;
		}

		public String getSpecial() {
			return special;
		}

		public String getTelephone() {
			return telephone;
		}

		public String getZipcode() {
			return zipcode;
		}

		public void setAab034(String aab034) {
			this.aab034 = aab034;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setBab001(String bab001) {
			this.bab001 = bab001;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public void setCountycode(String countycode) {
			this.countycode = countycode;
		}

		public void setEnddate(String enddate) {
			this.enddate = enddate;
		}

		public void setFactname(String factname) {
			this.factname = factname;
		}

		public void setGuardpersonidcard(String guardpersonidcard) {
			this.guardpersonidcard = guardpersonidcard;
		}

		public void setGuardpersonname(String guardpersonname) {
			this.guardpersonname = guardpersonname;
		}

		public void setHousehold(String household) {
			this.household = household;
		}

		public void setIdcardno(String idcardno) {
			this.idcardno = idcardno;
		}

		public void setMailaddress(String mailaddress) {
			this.mailaddress = mailaddress;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setRace(String race) {
			this.race = race;
		}

		public void setReceivetype(String receivetype) {
			this.receivetype = receivetype;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public void setSpecial(String special) {
			this.special = special;
		}

		public void setTelephone(String telephone) {
			this.telephone = telephone;
		}

		public void setZipcode(String zipcode) {
			this.zipcode = zipcode;
		}
	}

	/**
	 * One photo entry made of four strings. The photo is kept as a String, and whatever form that
	 * text takes, this class does no conversion of it.
	 */
	public static class SscradPHOTOINFOBean {

		private String idcardno;
		private String type;
		private String id;
		private String photo;

		public String getId() {
			return id;
		}

		public String getIdcardno() {
			return idcardno;
		}

		public String getPhoto() {
			return photo;
		}

		public String getType() {
			return type;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setIdcardno(String idcardno) {
			this.idcardno = idcardno;
		}

		public void setPhoto(String photo) {
			this.photo = photo;
		}

		public void setType(String type) {
			this.type = type;
		}
	}
}
