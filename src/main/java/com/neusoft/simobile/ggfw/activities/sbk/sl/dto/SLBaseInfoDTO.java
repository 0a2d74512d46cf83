/*
 * Mutable holder of an applicant's base details for a card application. A setter fills each field,
 * and getters return most of them, but birthday, factname and idcardno can be written and not read
 * back through a getter. toString lists every field in declaration order, showing null for any
 * field that was never set.
 */
package com.neusoft.simobile.ggfw.activities.sbk.sl.dto;

/**
 * Base details of a card application, sent as JSON; sex, race and special hold codes.
 */
public class SLBaseInfoDTO {

    /**
     * Every field is a plain string, and this class checks none of them, so dates, codes and
     * numbers keep whatever form the caller sets.
     */
    private String address;
    private String birthday;
    private String countycode;
    private String enddate;
    private String factname;
    private String guardpersonidcard;
    private String guardpersonname;
    private String household;
    private String idcardno;
    private String mobile;
    private String race;
    private String sex;
    private String special;
    private String telephone;
    private String zipcode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * With no getter, birthday leaves this object only through toString or through serialization
     * that reads the fields directly.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountycode() {
        return countycode;
    }

    public void setCountycode(String countycode) {
        this.countycode = countycode;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    /**
     * Write-only like birthday: it has no getter.
     */
    public void setFactname(String factname) {
        this.factname = factname;
    }

    public String getGuardpersonidcard() {
        return guardpersonidcard;
    }

    public void setGuardpersonidcard(String guardpersonidcard) {
        this.guardpersonidcard = guardpersonidcard;
    }

    public String getGuardpersonname() {
        return guardpersonname;
    }

    public void setGuardpersonname(String guardpersonname) {
        this.guardpersonname = guardpersonname;
    }

    public String getHousehold() {
        return household;
    }

    public void setHousehold(String household) {
        this.household = household;
    }

    /**
     * Write-only as well, so the ID number is read back only through toString or direct field
     * access.
     */
    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @Override
    public String toString() {
        // Concatenation writes the word null for an unset field, so toString does not throw on a
        // partly filled object.
        return "SLBaseInfoDTO{" +
                "address=" + address +
                ", birthday=" + birthday +
                ", countycode=" + countycode +
                ", enddate=" + enddate +
                ", factname=" + factname +
                ", guardpersonidcard=" + guardpersonidcard +
                ", guardpersonname=" + guardpersonname +
                ", household=" + household +
                ", idcardno=" + idcardno +
                ", mobile=" + mobile +
                ", race=" + race +
                ", sex=" + sex +
                ", special=" + special +
                ", telephone=" + telephone +
                ", zipcode=" + zipcode +
                '}';
    }
}
