/*
 * Page holder for personnel archive records. Unlike the other page beans it has no last flag, so
 * this object gives no signal for the end of paging.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc;

import java.util.List;

/**
 * One page of personnel archive records.
 */
public class RsrcDaxxBean {

    /**
     * Null when absent.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One archive record; atc70q a code of the ATC70Q table.
     */
    public static class ContentBean {

        private String aac002;
        private String aac003;
        private String atc70h;
        /**
         * Holds the stored code; its display text comes from the ATC70Q table.
         */
        private String atc70q;
        private String szjg;

        public String getAac002() {
            return aac002;
        }

        public String getAac003() {
            return aac003;
        }

        public String getAtc70h() {
            return atc70h;
        }

        public String getAtc70q() {
            return atc70q;
        }

        public String getSzjg() {
            return szjg;
        }
    }
}
