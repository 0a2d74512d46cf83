/*
 * Models a three-level result. SbkInfoBean holds a single ResponsedataBean, which holds status
 * strings and a single RowdataBean, which in turn holds twenty-one string fields for one record.
 * Each level is reached only through its getter, and every reference starts as null, so a chain
 * such as getResponsedata().getRowdata().getName() throws NullPointerException unless both inner
 * objects were set. All values are strings, including birthday, validityday and the flag fields,
 * so no date or number parsing happens here. Setters store their arguments as given, with no
 * checks or copies.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class SbkInfoBean {

    /**
     * Null until setResponsedata runs; the nested object is shared by reference, so changes made
     * to it after it is set are visible through this bean.
     */
    private ResponsedataBean responsedata;

    public ResponsedataBean getResponsedata() {
        return responsedata;
    }

    public void setResponsedata(ResponsedataBean responsedata) {
        this.responsedata = responsedata;
    }

    /**
     * Groups the outcome strings together with the record; rowdata can be null even when the
     * status fields are set, because nothing here links them.
     */
    public static class ResponsedataBean {

        private String errorDescription;
        /**
         * returnCode and returnNumber are strings, so checks against expected values must use
         * equals rather than ==, which compares references.
         */
        private String returnCode;
        private String returnNumber;
        private RowdataBean rowdata;
        /**
         * Named returntime in all lower case, unlike the camel-case fields beside it; its
         * accessors are getReturntime and setReturntime.
         */
        private String returntime;

        public String getErrorDescription() {
            return errorDescription;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public String getReturnNumber() {
            return returnNumber;
        }

        public RowdataBean getRowdata() {
            return rowdata;
        }

        public String getReturntime() {
            return returntime;
        }

        public void setErrorDescription(String errorDescription) {
            this.errorDescription = errorDescription;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public void setReturnNumber(String returnNumber) {
            this.returnNumber = returnNumber;
        }

        public void setRowdata(RowdataBean rowdata) {
            this.rowdata = rowdata;
        }

        public void setReturntime(String returntime) {
            this.returntime = returntime;
        }

        /**
         * Holds one record as twenty-one independent strings; no accessor derives or checks a
         * value, so empty or malformed text passes through unchanged.
         */
        public static class RowdataBean {

            private String bank;
            /**
             * tel and phone are separate fields; setting one leaves the other untouched, and
             * neither getter falls back to the other.
             */
            private String tel;
            /**
             * validityday and birthday are kept as raw strings, so any ordering or expiry check
             * needs the caller to parse them first and to handle null before parsing.
             */
            private String validityday;
            private String bankCardNum;
            private String sex;
            private String name;
            private String birthday;
            private String passmodifyflag;
            private String sid;
            private String sysinfo;
            private String companyname;
            private String idcard;
            /**
             * isLocalFlag is a String, not a boolean, so its getter is getIsLocalFlag rather than
             * isLocalFlag, and any test on it compares text.
             */
            private String isLocalFlag;
            private String address;
            private String national;
            private String companyid;
            private String status;
            private String ssciccard;
            private String regionalnum;
            private String passwordtype;
            private String phone;

            public String getBank() {
                return bank;
            }

            public String getTel() {
                return tel;
            }

            public String getValidityday() {
                return validityday;
            }

            public String getBankCardNum() {
                return bankCardNum;
            }

            public String getSex() {
                return sex;
            }

            public String getName() {
                return name;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getPassmodifyflag() {
                return passmodifyflag;
            }

            public String getSid() {
                return sid;
            }

            public String getSysinfo() {
                return sysinfo;
            }

            public String getCompanyname() {
                return companyname;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getIsLocalFlag() {
                return isLocalFlag;
            }

            public String getAddress() {
                return address;
            }

            public String getNational() {
                return national;
            }

            public String getCompanyid() {
                return companyid;
            }

            public String getStatus() {
                return status;
            }

            public String getSsciccard() {
                return ssciccard;
            }

            public String getPasswordtype() {
                return passwordtype;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setValidityday(String validityday) {
                this.validityday = validityday;
            }

            public void setBankCardNum(String bankCardNum) {
                this.bankCardNum = bankCardNum;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setPassmodifyflag(String passmodifyflag) {
                this.passmodifyflag = passmodifyflag;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setSysinfo(String sysinfo) {
                this.sysinfo = sysinfo;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setIsLocalFlag(String isLocalFlag) {
                this.isLocalFlag = isLocalFlag;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setNational(String national) {
                this.national = national;
            }

            public void setCompanyid(String companyid) {
                this.companyid = companyid;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSsciccard(String ssciccard) {
                this.ssciccard = ssciccard;
            }

            public void setPasswordtype(String passwordtype) {
                this.passwordtype = passwordtype;
            }

            /**
             * The regionalnum and phone accessors sit after the others but follow the same plain
             * store-and-return pattern.
             */
            public String getRegionalnum() {
                return regionalnum;
            }

            public void setRegionalnum(String regionalnum) {
                this.regionalnum = regionalnum;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
