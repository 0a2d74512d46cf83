/*
 * Holds four strings. The fields are public, so other code can read or write them directly and
 * bypass the getters and setters, which themselves add no logic.
 */
package com.neusoft.current.bean;

public class ResponseDTO {
    public String  businessYear;
    public String lsh;
    public String result;
    public String  verifyId;

    public String getBusinessYear() {
        return businessYear;
    }

    public String getLsh() {
        return lsh;
    }

    public String getResult() {
        return result;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setBusinessYear(String businessYear) {
        this.businessYear = businessYear;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    /**
     * Prints result first, then lsh, verifyId and businessYear, which differs from the declaration
     * order.
     */
    @Override
    public String toString() {
        return "ResponseDTO{" +
                "result='" + result + '\'' +
                ", lsh='" + lsh + '\'' +
                ", verifyId='" + verifyId + '\'' +
                ", businessYear='" + businessYear + '\'' +
                '}';
    }
}
