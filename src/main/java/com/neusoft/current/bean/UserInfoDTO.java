/*
 * Carries four user strings with getters, setters and a toString that prints all four. No value is
 * validated or normalised.
 */
package com.neusoft.current.bean;

public class UserInfoDTO {
    /** 身份证号*/
    private String idcard;
    /** 姓名*/
    private String name;
    /** 手机号*/
    private String phoneNum;
    /**
     * Set independently of idcard, and nothing here links the two values.
     */
    private String businessSystemUserPk;

    public String getBusinessSystemUserPk() {
        return businessSystemUserPk;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setBusinessSystemUserPk(String businessSystemUserPk) {
        this.businessSystemUserPk = businessSystemUserPk;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Labels its output UserinfoDTO, with a lower-case i. It prints every field in full, including
     * idcard and phoneNum.
     */
    @Override
    public String toString() {
        return "UserinfoDTO{" +
                "idcard='" + idcard + '\'' +
                ", name='" + name + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", businessSystemUserPk='" + businessSystemUserPk + '\'' +
                '}';
    }
}
