/*
 * Page holder for unemployment records. Unlike the other jycy entries, each entry carries aab001
 * as well as aac001.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy;

import java.util.List;

/**
 * One page of unemployment records.
 */
public class SyjlBean {

    /**
     * Reads false when the data omits it.
     */
    private boolean last;
    private List<ContentBean> content;

    public boolean isLast() {
        return last;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One unemployment record; acc02p and acc02r codes of their tables.
     */
    public static class ContentBean {

        private String aab001;
        private String aac001;
        private String acc020;
        /**
         * Raw code values; a display label has to be looked up in the matching tables.
         */
        private String acc02p;
        private String acc02q;
        private String acc02r;

        public String getAab001() {
            return aab001;
        }

        public String getAac001() {
            return aac001;
        }

        public String getAcc020() {
            return acc020;
        }

        public String getAcc02p() {
            return acc02p;
        }

        public String getAcc02q() {
            return acc02q;
        }

        public String getAcc02r() {
            return acc02r;
        }
    }
}
