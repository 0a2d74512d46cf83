/*
 * Carries a count plus a list of nested rows, and each row holds twenty-three text values with one
 * getter and one setter apiece. No method validates, converts or derives anything, so a value read
 * back is exactly the string last stored, or null if its setter never ran. The outer object and
 * its rows share only the list reference passed to setResultArray, and the rows are independent of
 * one another and of the count. Callers that need a row must first check that getResultArray is
 * not null, since a fresh instance holds no list.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc;

import java.util.List;

public class RsrcZchgryNameBean {

    /**
     * Kept apart from the list, so a count of 5 with a list of 3 rows is a state the class allows.
     * Code that pages or sizes views must decide which of the two it trusts.
     */
    private int count;
    private List<ResultArrayBean> resultArray;

    public int getCount() {
        return count;
    }

    public List<ResultArrayBean> getResultArray() {
        return resultArray;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the reference given, not a copy. Adding a row to that list later makes it visible
     * here, and passing null leaves getResultArray returning null.
     */
    public void setResultArray(List<ResultArrayBean> resultArray) {
        this.resultArray = resultArray;
    }

    /**
     * Static, so rows can be created on their own with new ResultArrayBean() and filled through
     * setters before being put in a list.
     */
    public static class ResultArrayBean {

        private String AAB004;
        private String AAC003;
        private String AAC004;
        private String AAD951;
        private String AAD952;
        private String AAD953;
        private String AAD954;
        private String AAD955;
        private String AAD956;
        private String AAD957;
        private String AAD95A;
        private String AAD95B;
        private String AAD95C;
        private String AAD95D;
        private String AAD95E;
        private String AAD95F;
        private String AAD95G;
        /**
         * The AAD95 fields are declared A through G, then I, J and H. Each accessor names its own
         * field, so this order has no effect on what any getter returns.
         */
        private String AAD95I;
        private String AAD95J;
        private String AAD95H;
        private String AAE135;
        private String BAC087;
        private String RN;

        /**
         * Every getter in this row returns the stored string directly, with no trimming or
         * default, so empty and null values reach the caller unchanged.
         */
        public String getAAB004() {
            return AAB004;
        }

        public String getAAC003() {
            return AAC003;
        }

        public String getAAC004() {
            return AAC004;
        }

        public String getAAD951() {
            return AAD951;
        }

        public String getAAD952() {
            return AAD952;
        }

        public String getAAD953() {
            return AAD953;
        }

        public String getAAD954() {
            return AAD954;
        }

        public String getAAD955() {
            return AAD955;
        }

        public String getAAD956() {
            return AAD956;
        }

        public String getAAD957() {
            return AAD957;
        }

        public String getAAD95A() {
            return AAD95A;
        }

        public String getAAD95B() {
            return AAD95B;
        }

        public String getAAD95C() {
            return AAD95C;
        }

        public String getAAD95D() {
            return AAD95D;
        }

        public String getAAD95E() {
            return AAD95E;
        }

        public String getAAD95F() {
            return AAD95F;
        }

        public String getAAD95G() {
            return AAD95G;
        }

        public String getAAD95I() {
            return AAD95I;
        }

        public String getAAD95J() {
            return AAD95J;
        }

        public String getAAD95H() {
            return AAD95H;
        }

        public String getAAE135() {
            return AAE135;
        }

        public String getBAC087() {
            return BAC087;
        }

        public String getRN() {
            return RN;
        }

        public void setAAB004(String AAB004) {
            this.AAB004 = AAB004;
        }

        public void setAAC003(String AAC003) {
            this.AAC003 = AAC003;
        }

        public void setAAC004(String AAC004) {
            this.AAC004 = AAC004;
        }

        public void setAAD951(String AAD951) {
            this.AAD951 = AAD951;
        }

        public void setAAD952(String AAD952) {
            this.AAD952 = AAD952;
        }

        public void setAAD953(String AAD953) {
            this.AAD953 = AAD953;
        }

        public void setAAD954(String AAD954) {
            this.AAD954 = AAD954;
        }

        public void setAAD955(String AAD955) {
            this.AAD955 = AAD955;
        }

        public void setAAD956(String AAD956) {
            this.AAD956 = AAD956;
        }

        public void setAAD957(String AAD957) {
            this.AAD957 = AAD957;
        }

        public void setAAD95A(String AAD95A) {
            this.AAD95A = AAD95A;
        }

        public void setAAD95B(String AAD95B) {
            this.AAD95B = AAD95B;
        }

        public void setAAD95C(String AAD95C) {
            this.AAD95C = AAD95C;
        }

        public void setAAD95D(String AAD95D) {
            this.AAD95D = AAD95D;
        }

        public void setAAD95E(String AAD95E) {
            this.AAD95E = AAD95E;
        }

        public void setAAD95F(String AAD95F) {
            this.AAD95F = AAD95F;
        }

        public void setAAD95G(String AAD95G) {
            this.AAD95G = AAD95G;
        }

        public void setAAD95I(String AAD95I) {
            this.AAD95I = AAD95I;
        }

        public void setAAD95J(String AAD95J) {
            this.AAD95J = AAD95J;
        }

        public void setAAD95H(String AAD95H) {
            this.AAD95H = AAD95H;
        }

        public void setAAE135(String AAE135) {
            this.AAE135 = AAE135;
        }

        public void setBAC087(String BAC087) {
            this.BAC087 = BAC087;
        }

        public void setRN(String RN) {
            this.RN = RN;
        }
    }
}
