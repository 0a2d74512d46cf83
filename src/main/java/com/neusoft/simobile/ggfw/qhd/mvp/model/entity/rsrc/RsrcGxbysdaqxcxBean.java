/*
 * Wraps a count and a list of nested row objects, and each row holds eight text values behind
 * plain accessors. The outer and inner classes share nothing beyond the list reference.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc;

import java.util.List;

public class RsrcGxbysdaqxcxBean {

    /**
     * Stored apart from resultArray, so it may differ from the list's size, and readers should not
     * assume the two match.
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
     * Stores the caller's list reference, so rows added to that list afterwards appear in
     * getResultArray.
     */
    public void setResultArray(List<ResultArrayBean> resultArray) {
        this.resultArray = resultArray;
    }

    /**
     * Because it is a static nested class, a row can be created without an outer instance, so code
     * can build rows on their own before putting them in a list.
     */
    public static class ResultArrayBean {

        private String AAD001;
        private String AAC003;
        private String AAC011;
        private String BAC085;
        private String AAC004;
        private String BAC087;
        private String AAE013;
        private String AAE001;

        public String getAAD001() {
            return AAD001;
        }

        public String getAAC003() {
            return AAC003;
        }

        public String getAAC011() {
            return AAC011;
        }

        public String getBAC085() {
            return BAC085;
        }

        public String getAAC004() {
            return AAC004;
        }

        public String getBAC087() {
            return BAC087;
        }

        public String getAAE013() {
            return AAE013;
        }

        public String getAAE001() {
            return AAE001;
        }

        public void setAAD001(String AAD001) {
            this.AAD001 = AAD001;
        }

        public void setAAC003(String AAC003) {
            this.AAC003 = AAC003;
        }

        public void setAAC011(String AAC011) {
            this.AAC011 = AAC011;
        }

        public void setBAC085(String BAC085) {
            this.BAC085 = BAC085;
        }

        public void setAAC004(String AAC004) {
            this.AAC004 = AAC004;
        }

        public void setBAC087(String BAC087) {
            this.BAC087 = BAC087;
        }

        public void setAAE013(String AAE013) {
            this.AAE013 = AAE013;
        }

        public void setAAE001(String AAE001) {
            this.AAE001 = AAE001;
        }
    }
}
