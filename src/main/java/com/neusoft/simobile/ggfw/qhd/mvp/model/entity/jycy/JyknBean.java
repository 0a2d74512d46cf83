/*
 * Holds one page of results: top-level paging counters and flags, a single field-less SortBean,
 * and the page's rows as a list of ContentBean records with seventeen String fields each. All
 * members are private fields behind plain getters and setters with no checks or derived values, so
 * the numbers stay exactly as whoever fills the object sets them. Unset ints read 0, booleans read
 * false, and sort and content are null. A caller iterating rows must therefore guard against a
 * null list.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.jycy;

import java.util.List;

public class JyknBean {

    /**
     * Nothing ties totalElements, totalPages, size and numberOfElements together. For example,
     * totalElements 45 with size 20 would give 3 pages if computed, but totalPages keeps whatever
     * value was set, even 0.
     */
    private int totalElements;
    private int totalPages;
    private int numberOfElements;
    private int size;
    private SortBean sort;
    private boolean last;
    /**
     * number is never compared with totalPages here, so first and last can disagree with it. Read
     * the flags as set rather than inferring them from number.
     */
    private int number;
    private boolean first;
    private List<ContentBean> content;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public SortBean getSort() {
        return sort;
    }

    public void setSort(SortBean sort) {
        this.sort = sort;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the returned reference
     * changes this page's content. numberOfElements is not updated when that happens.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Declares nothing, so a SortBean instance carries no sort details.
     */
    public static class SortBean {
    }

    /**
     * All seventeen fields are Strings with no nested types, so every value, numeric-looking or
     * not, is held as text, and each reads null until set.
     */
    public static class ContentBean {

        private String acca10;
        private String acca11;
        private String aac001;
        private String acca12;
        private String acca13;
        private String acca15;
        private String acca16;
        private String acca17;
        private String acca18;
        private String acca19;
        private String acca20;
        private String acca21;
        private String acca22;
        private String acca23;
        private String acca24;
        private String acca25;
        private String acca26;

        /**
         * Every accessor below follows one pattern: the getter returns the field as stored and the
         * setter replaces it without checks, so null passes through both.
         */
        public String getAcca10() {
            return acca10;
        }

        public void setAcca10(String acca10) {
            this.acca10 = acca10;
        }

        public String getAcca11() {
            return acca11;
        }

        public void setAcca11(String acca11) {
            this.acca11 = acca11;
        }

        public String getAac001() {
            return aac001;
        }

        public void setAac001(String aac001) {
            this.aac001 = aac001;
        }

        public String getAcca12() {
            return acca12;
        }

        public void setAcca12(String acca12) {
            this.acca12 = acca12;
        }

        public String getAcca13() {
            return acca13;
        }

        public void setAcca13(String acca13) {
            this.acca13 = acca13;
        }

        public String getAcca15() {
            return acca15;
        }

        public void setAcca15(String acca15) {
            this.acca15 = acca15;
        }

        public String getAcca16() {
            return acca16;
        }

        public void setAcca16(String acca16) {
            this.acca16 = acca16;
        }

        public String getAcca17() {
            return acca17;
        }

        public void setAcca17(String acca17) {
            this.acca17 = acca17;
        }

        public String getAcca18() {
            return acca18;
        }

        public void setAcca18(String acca18) {
            this.acca18 = acca18;
        }

        public String getAcca19() {
            return acca19;
        }

        public void setAcca19(String acca19) {
            this.acca19 = acca19;
        }

        public String getAcca20() {
            return acca20;
        }

        public void setAcca20(String acca20) {
            this.acca20 = acca20;
        }

        public String getAcca21() {
            return acca21;
        }

        public void setAcca21(String acca21) {
            this.acca21 = acca21;
        }

        public String getAcca22() {
            return acca22;
        }

        public void setAcca22(String acca22) {
            this.acca22 = acca22;
        }

        public String getAcca23() {
            return acca23;
        }

        public void setAcca23(String acca23) {
            this.acca23 = acca23;
        }

        public String getAcca24() {
            return acca24;
        }

        public void setAcca24(String acca24) {
            this.acca24 = acca24;
        }

        public String getAcca25() {
            return acca25;
        }

        public void setAcca25(String acca25) {
            this.acca25 = acca25;
        }

        public String getAcca26() {
            return acca26;
        }

        public void setAcca26(String acca26) {
            this.acca26 = acca26;
        }
    }
}
