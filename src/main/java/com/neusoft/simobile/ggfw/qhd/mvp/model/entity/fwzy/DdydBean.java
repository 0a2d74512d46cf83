/*
 * Holds one page of list results. The paging counters and flags sit at the top level, the page's
 * rows are a list of nested ContentBean records, and sort is a list of empty SortBean objects.
 * Every member is a private field behind a plain getter and setter, so nothing is computed or
 * checked here. Whatever code fills the object decides whether the counters agree with the rows.
 * Until set, the int fields read 0, the booleans read false and both lists are null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy;

import java.util.List;

public class DdydBean {

    /**
     * No setter links first, last, number and totalPages. So first and last can both be true, both
     * be false, or disagree with the page index, and callers paging through results must read them
     * as given.
     */
    private boolean last;
    private int totalElements;
    private int totalPages;
    private int numberOfElements;
    private int number;
    private boolean first;
    private int size;
    /**
     * Null until setContent runs. getContent returns this same list reference, so changes a caller
     * makes to the returned list are seen by this object too.
     */
    private List<ContentBean> content;
    /**
     * Held as a list here, while YpmlBean and JyknBean hold sort as a single SortBean. Code
     * copying between these classes can't pass this value across unchanged.
     */
    private List<SortBean> sort;

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public List<SortBean> getSort() {
        return sort;
    }

    public void setSort(List<SortBean> sort) {
        this.sort = sort;
    }

    /**
     * One row of the page. All twelve fields are Strings, so any numeric or date-like value stays
     * as text, and each reads null until its setter runs.
     */
    public static class ContentBean {

        private String baz001;
        private String aae006;
        private String akb020;
        private String akb022;
        private String akb021;
        private String akb024;
        private String aka101;
        private String aab034;
        private String akb023;
        private String aab301;
        /**
         * The py-suffixed pair is stored independently of akb021 and aae006, and nothing here
         * keeps them in step when either is set.
         */
        private String akb021py;
        private String aae006py;

        public String getBaz001() {
            return baz001;
        }

        public void setBaz001(String baz001) {
            this.baz001 = baz001;
        }

        public String getAae006() {
            return aae006;
        }

        public void setAae006(String aae006) {
            this.aae006 = aae006;
        }

        public String getAkb020() {
            return akb020;
        }

        public void setAkb020(String akb020) {
            this.akb020 = akb020;
        }

        public String getAkb022() {
            return akb022;
        }

        public void setAkb022(String akb022) {
            this.akb022 = akb022;
        }

        public String getAkb021() {
            return akb021;
        }

        public void setAkb021(String akb021) {
            this.akb021 = akb021;
        }

        public String getAkb024() {
            return akb024;
        }

        public void setAkb024(String akb024) {
            this.akb024 = akb024;
        }

        public String getAka101() {
            return aka101;
        }

        public void setAka101(String aka101) {
            this.aka101 = aka101;
        }

        public String getAab034() {
            return aab034;
        }

        public void setAab034(String aab034) {
            this.aab034 = aab034;
        }

        public String getAkb023() {
            return akb023;
        }

        public void setAkb023(String akb023) {
            this.akb023 = akb023;
        }

        public String getAab301() {
            return aab301;
        }

        public void setAab301(String aab301) {
            this.aab301 = aab301;
        }

        public String getAkb021py() {
            return akb021py;
        }

        public void setAkb021py(String akb021py) {
            this.akb021py = akb021py;
        }

        public String getAae006py() {
            return aae006py;
        }

        public void setAae006py(String aae006py) {
            this.aae006py = aae006py;
        }
    }

    /**
     * Declares no fields or methods, so each element of the sort list carries no data of its own.
     */
    public static class SortBean {
    }
}
