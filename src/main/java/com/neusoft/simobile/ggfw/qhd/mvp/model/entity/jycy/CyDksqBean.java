/*
 * Page holder for start-up loan applications. No field has a setter, so values come only from
 * whatever fills the object reflectively, and any absent field reads as null or false.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy;

import java.util.List;

/**
 * One page of business start-up loan applications.
 */
public class CyDksqBean {

    private boolean last;
    /**
     * Null when the page carries no content entry, so check it before iterating.
     */
    private List<ContentBean> content;

    public boolean isLast() {
        return last;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One loan application; acc1bi is a code of the ACC1BI table.
     */
    public static class ContentBean {

        /**
         * Every field here is a String, so codes keep any leading zeros and are compared as text.
         */
        private String aac001;
        private String acc1b0;
        private String acc1b5;
        private String acc1b7;
        private String acc1bi;

        public String getAac001() {
            return aac001;
        }

        public String getAcc1b0() {
            return acc1b0;
        }

        public String getAcc1b5() {
            return acc1b5;
        }

        public String getAcc1b7() {
            return acc1b7;
        }

        public String getAcc1bi() {
            return acc1bi;
        }
    }
}
