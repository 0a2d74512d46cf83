/*
 * Page holder for employment records. The flag and list are read through getters, and nothing in
 * this class sets or checks them.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy;

import java.util.List;

/**
 * One page of employment records.
 */
public class JyjlcxBean {

    private boolean last;
    /**
     * Null when the content entry is absent.
     */
    private List<ContentBean> content;

    public boolean isLast() {
        return last;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One employment record; acc03h and acc03j codes of their tables.
     */
    public static class ContentBean {

        private String aac001;
        private String acc030;
        /**
         * Only the stored code is kept here; turning it into display text needs its code table.
         */
        private String acc03h;
        private String acc03i;
        private String acc03j;

        public String getAac001() {
            return aac001;
        }

        public String getAcc030() {
            return acc030;
        }

        public String getAcc03h() {
            return acc03h;
        }

        public String getAcc03i() {
            return acc03i;
        }

        public String getAcc03j() {
            return acc03j;
        }
    }
}
