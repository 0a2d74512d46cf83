/*
 * Page holder for loan disbursements, with the same last/content layout as the other jycy page
 * beans. Each entry pairs an amount with code-table values that are read only through getters.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy;

import java.util.List;

/**
 * One page of loan disbursements.
 */
public class JycyDkfkBean {

    private boolean last;
    /**
     * Null if absent; an empty list and a missing list are different cases for a caller.
     */
    private List<ContentBean> content;

    public boolean isLast() {
        return last;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One disbursement; acc1ch the amount, acc1ci a code of the ACC1CI table.
     */
    public static class ContentBean {

        private String aac001;
        private String acc1b0;
        private String acc1c0;
        private String acc1c6;
        private String acc1c7;
        /**
         * Because this is a primitive double, a missing amount reads as 0.0 rather than null, and
         * it cannot be told apart from a real zero.
         */
        private double acc1ch;
        private String acc1ci;

        public String getAac001() {
            return aac001;
        }

        public String getAcc1b0() {
            return acc1b0;
        }

        public String getAcc1c0() {
            return acc1c0;
        }

        public String getAcc1c6() {
            return acc1c6;
        }

        public String getAcc1c7() {
            return acc1c7;
        }

        public double getAcc1ch() {
            return acc1ch;
        }

        public String getAcc1ci() {
            return acc1ci;
        }
    }
}
