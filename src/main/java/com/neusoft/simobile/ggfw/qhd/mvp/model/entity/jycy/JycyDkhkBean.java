/*
 * Page holder for loan repayments. It has the same shape as the disbursement page: a last flag and
 * a list of entries whose String fields have getters only.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy;

import java.util.List;

/**
 * One page of loan repayments.
 */
public class JycyDkhkBean {

    /**
     * Stays false unless the filled data sets it, so a missing flag looks like "more pages
     * follow".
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
     * One repayment.
     */
    public static class ContentBean {

        private String aac001;
        private String acc1b0;
        private String acc1d0;
        private String acc1d2;
        private String acc1d3;
        private String acc1d4;
        /**
         * Every repayment field, amounts included, is a String, so numeric parsing is up to the
         * caller.
         */
        private String acc1d5;

        public String getAac001() {
            return aac001;
        }

        public String getAcc1b0() {
            return acc1b0;
        }

        public String getAcc1d0() {
            return acc1d0;
        }

        public String getAcc1d2() {
            return acc1d2;
        }

        public String getAcc1d3() {
            return acc1d3;
        }

        public String getAcc1d4() {
            return acc1d4;
        }

        public String getAcc1d5() {
            return acc1d5;
        }
    }
}
