/*
 * Carries six text values that are passed in through a single all-argument constructor. Five of
 * them can then be read and changed through getter and setter pairs. Nothing is validated or
 * converted, so null and empty strings are stored as given.
 */
package com.neusoft.current.bean;

public class FeedbackDTO {
    private String idcard;
    private String name;
    private String ywcode;
    private String institution;
    private String phone;
    private String errorMsg;

    /**
     * The only constructor takes all six strings in declaration order: idcard, name, ywcode,
     * institution, phone, errorMsg. Two swapped arguments still compile, so callers must keep this
     * order exactly.
     */
    public FeedbackDTO(String idcard, String name, String ywcode, String institution, String phone, String errorMsg) {
        this.idcard = idcard;
        this.name = name;
        this.ywcode = ywcode;
        this.institution = institution;
        this.phone = phone;
        this.errorMsg = errorMsg;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getInstitution() {
        return institution;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getYwcode() {
        return ywcode;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setYwcode(String ywcode) {
        this.ywcode = ywcode;
    }
}
