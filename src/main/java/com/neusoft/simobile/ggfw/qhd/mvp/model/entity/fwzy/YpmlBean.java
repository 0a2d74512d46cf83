/*
 * Holds one page of results whose rows are ContentBean records, with paging counters and flags
 * alongside and a single field-less SortBean for sort. Two static objectFromData factories parse a
 * JSON string with Gson into a SortBean or a ContentBean. The page object itself has no such
 * factory, so a caller fills it through its setters. No field carries an annotation, so Gson binds
 * JSON keys to fields by their exact names, and renaming a field changes which key fills it.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy;

import com.google.gson.Gson;

import java.util.List;

public class YpmlBean {

    /**
     * None of the counters is checked against content. A page with size 20 and numberOfElements 3
     * is held as given, and nothing recomputes totalPages from totalElements.
     */
    private int size;
    private int number;
    /**
     * A single object here, unlike the list form DdydBean uses for its sort field. getSort returns
     * null until setSort runs.
     */
    private SortBean sort;
    private boolean last;
    private int numberOfElements;
    private int totalElements;
    private boolean first;
    private int totalPages;
    private List<ContentBean> content;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class SortBean {

        /**
         * Creates a fresh Gson on every call, so no instance is shared between calls. SortBean
         * declares no fields, so the returned object carries no data.
         */
        public static SortBean objectFromData(String str) {

            // Malformed JSON makes Gson throw JsonSyntaxException, and this method lets it
            // propagate to the caller.
            return new Gson().fromJson(str, SortBean.class);
        }
    }

    /**
     * Row record with fourteen String fields and one float. When a key is absent from the parsed
     * JSON, its String field stays null and asa100 stays 0.0, so an absent value and an explicit 0
     * look the same.
     */
    public static class ContentBean {

        private String aab301;
        private String aka065;
        private String baz001;
        private String aka060;
        private String aka061;
        private String bz;
        private String aka070;
        private String aka109;
        /**
         * Stored as a float, which keeps about seven significant digits. A value of 123456.78 is
         * held as 123456.78125, so code comparing or summing these values must allow for that
         * rounding.
         */
        private float asa100;
        private String asa101;
        private String aka064;
        private String aka030;
        private String aka067;
        private String aka063;
        private String aka032;


        /**
         * Uses the same pattern as SortBean.objectFromData: a new Gson per call, with
         * ContentBean.class passed in and the result returned as a ContentBean.
         */
        public static ContentBean objectFromData(String str) {

            // A default Gson matches keys case-sensitively against the field names below and
            // ignores JSON keys with no matching field.
            return new Gson().fromJson(str, ContentBean.class);
        }

        public String getAab301() {
            return aab301;
        }

        public void setAab301(String aab301) {
            this.aab301 = aab301;
        }

        public String getAka065() {
            return aka065;
        }

        public void setAka065(String aka065) {
            this.aka065 = aka065;
        }

        public String getBaz001() {
            return baz001;
        }

        public void setBaz001(String baz001) {
            this.baz001 = baz001;
        }

        public String getAka060() {
            return aka060;
        }

        public void setAka060(String aka060) {
            this.aka060 = aka060;
        }

        public String getAka061() {
            return aka061;
        }

        public void setAka061(String aka061) {
            this.aka061 = aka061;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getAka070() {
            return aka070;
        }

        public void setAka070(String aka070) {
            this.aka070 = aka070;
        }

        public String getAka109() {
            return aka109;
        }

        public void setAka109(String aka109) {
            this.aka109 = aka109;
        }

        /**
         * Returns a primitive, so callers never get null here, only 0.0 when nothing was set.
         */
        public float getAsa100() {
            return asa100;
        }

        public void setAsa100(float asa100) {
            this.asa100 = asa100;
        }

        public String getAsa101() {
            return asa101;
        }

        public void setAsa101(String asa101) {
            this.asa101 = asa101;
        }

        public String getAka064() {
            return aka064;
        }

        public void setAka064(String aka064) {
            this.aka064 = aka064;
        }

        public String getAka030() {
            return aka030;
        }

        public void setAka030(String aka030) {
            this.aka030 = aka030;
        }

        public String getAka067() {
            return aka067;
        }

        public void setAka067(String aka067) {
            this.aka067 = aka067;
        }

        public String getAka063() {
            return aka063;
        }

        public void setAka063(String aka063) {
            this.aka063 = aka063;
        }

        public String getAka032() {
            return aka032;
        }

        public void setAka032(String aka032) {
            this.aka032 = aka032;
        }

    }
}
