/*
 * Wraps a single ResponsedataBean under the property responsedata, and that nested class holds
 * thirty-three fields with one getter and one setter each. Twenty-three fields are String and ten
 * are typed Object, so the Object fields accept any value and readers must check its runtime type
 * before casting. No method links any two fields, so callers alone read and judge values such as
 * count and flag_sh.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk;

public class SbkSlztBean {

    /**
     * Null until setResponsedata runs, so callers must check it before reading any nested field,
     * or a NullPointerException follows.
     */
    private ResponsedataBean responsedata;

    public ResponsedataBean getResponsedata() {
        return responsedata;
    }

    public void setResponsedata(ResponsedataBean responsedata) {
        this.responsedata = responsedata;
    }


    /**
     * Static, so it can be built without an outer SbkSlztBean, for example to fill one and then
     * pass it to setResponsedata.
     */
    public static class ResponsedataBean {

        private String address;
        private String appCode;
        private String birthday;
        /**
         * Typed Object, so whatever is stored comes back with no type. A caller reading it must
         * test with instanceof before casting, or a ClassCastException follows at run time.
         */
        private Object busiAreaCode;
        private Object busiRequestType;
        /**
         * A String here, unlike the int count of BaseWrap, so turning it into a number needs
         * Integer.parseInt. That call throws NumberFormatException when the text is null or not a
         * whole number.
         */
        private String count;
        private String countycode;
        private String enddate;
        private Object errorDescription;
        private String factname;
        /**
         * flag_sh and flag_tj are kept as text, and no method here compares them to any value, so
         * how each is read depends wholly on callers.
         */
        private String flag_sh;
        private String flag_tj;
        private String guardpersonidcard;
        private String guardpersonname;
        private String household;
        private String idcardno;
        private Object key;
        private String memberid;
        private String membername;
        private String mobile;
        private Object password;
        private String race;
        private String reason;
        private Object requestdata;
        private Object requesttime;
        /**
         * Has the same name as the outer field but is typed Object. getResponsedata on this inner
         * class returns an untyped value, while the outer getter returns a ResponsedataBean.
         * Treating one as the other needs a cast, which fails if the stored value is not that
         * type.
         */
        private Object responsedata;
        private Object returnNumber;
        /**
         * returntime is a String while requesttime is an Object, so the two times cannot be
         * compared without first converting each by hand.
         */
        private String returntime;
        private String sex;
        private String special;
        private String telephone;
        private Object userid;
        private String zipcode;

        /**
         * Each String getter returns the stored text directly, with no trimming, defaulting or
         * format check.
         */
        public String getAddress() {
            return address;
        }

        public String getAppCode() {
            return appCode;
        }

        public String getBirthday() {
            return birthday;
        }

        public Object getBusiAreaCode() {
            return busiAreaCode;
        }

        public Object getBusiRequestType() {
            return busiRequestType;
        }

        public String getCount() {
            return count;
        }

        public String getCountycode() {
            return countycode;
        }

        public String getEnddate() {
            return enddate;
        }

        public Object getErrorDescription() {
            return errorDescription;
        }

        public String getFactname() {
            return factname;
        }

        public String getFlag_sh() {
            return flag_sh;
        }

        public String getFlag_tj() {
            return flag_tj;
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

        public Object getKey() {
            return key;
        }

        public String getMemberid() {
            return memberid;
        }

        public String getMembername() {
            return membername;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getPassword() {
            return password;
        }

        public String getRace() {
            return race;
        }

        public String getReason() {
            return reason;
        }

        public Object getRequestdata() {
            return requestdata;
        }

        public Object getRequesttime() {
            return requesttime;
        }

        public Object getResponsedata() {
            return responsedata;
        }

        public Object getReturnNumber() {
            return returnNumber;
        }

        public String getReturntime() {
            return returntime;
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

        public Object getUserid() {
            return userid;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * Accepts any object, so storing a number here and later casting it to String in a reader
         * would throw ClassCastException.
         */
        public void setBusiAreaCode(Object busiAreaCode) {
            this.busiAreaCode = busiAreaCode;
        }

        public void setBusiRequestType(Object busiRequestType) {
            this.busiRequestType = busiRequestType;
        }

        /**
         * Stores the text unchecked, so a non-numeric value is accepted here and only fails when a
         * caller tries to parse it.
         */
        public void setCount(String count) {
            this.count = count;
        }

        public void setCountycode(String countycode) {
            this.countycode = countycode;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public void setErrorDescription(Object errorDescription) {
            this.errorDescription = errorDescription;
        }

        public void setFactname(String factname) {
            this.factname = factname;
        }

        public void setFlag_sh(String flag_sh) {
            this.flag_sh = flag_sh;
        }

        public void setFlag_tj(String flag_tj) {
            this.flag_tj = flag_tj;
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

        public void setKey(Object key) {
            this.key = key;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public void setMembername(String membername) {
            this.membername = membername;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setRace(String race) {
            this.race = race;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRequestdata(Object requestdata) {
            this.requestdata = requestdata;
        }

        public void setRequesttime(Object requesttime) {
            this.requesttime = requesttime;
        }

        /**
         * Writes only this inner field. The outer SbkSlztBean's responsedata is a separate field,
         * changed only through its own setter.
         */
        public void setResponsedata(Object responsedata) {
            this.responsedata = responsedata;
        }

        public void setReturnNumber(Object returnNumber) {
            this.returnNumber = returnNumber;
        }

        public void setReturntime(String returntime) {
            this.returntime = returntime;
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

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }
    }
}
