/*
 * Models one page of record-query results. The content list holds ContentBean rows, the sort list
 * holds SortBean entries, and the remaining fields describe the page position and totals. Each
 * class is a plain holder with getters and setters and no logic, so no count is computed from the
 * lists; each reads whatever was last set. None of the three classes overrides toString, so
 * printing one shows only the default class-name-and-hash text.
 */
package com.neusoft.current.bean;

import java.util.List;

/*
外网查询记录封装类
 */
public class RecordHistoryDTO {

    /**
     * Null until set, which is a different state from an empty list, so callers must handle both.
     */
    private List<ContentBean> content;
    /**
     * first and last default to false, and both may be true for a one-page result. Nothing here
     * keeps them consistent with number or totalPages.
     */
    private boolean first;
    private boolean last;
    /**
     * Holds the page index exactly as set; nothing here fixes whether counting starts at 0 or 1.
     */
    private int number;
    /**
     * Stored separately from content, so it can disagree with content.size(). Code that walks the
     * rows should use the list itself.
     */
    private int numberOfElements;
    /**
     * Kept apart from numberOfElements, so it can be larger than the number of rows actually on
     * the page.
     */
    private int size;
    private List<SortBean> sort;
    /**
     * An int, so totals above Integer.MAX_VALUE cannot be held.
     */
    private int totalElements;
    /**
     * Not computed from totalElements and size. With 45 elements and a size of 20, it holds 3 only
     * if 3 was set.
     */
    private int totalPages;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * page.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getSize() {
        return size;
    }

    public List<SortBean> getSort() {
        return sort;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getContent.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(List<SortBean> sort) {
        this.sort = sort;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One record row made of 26 string fields. Dates, position values and picture data are all
     * kept as text, so no parsing, range check or format check happens here.
     */
    public static class ContentBean {
        private String name;
        private String idcard;
        private String verifySource;
        /**
         * Held as text in whatever format was set.
         */
        private String idDate;
        private String pushSource;
        private String appcode;
        private String terminalIp;
        private String terminalName;
        private String id;
        private String institution;
        private String terminalCode;
        private String ywcode;
        private String attach;
        /**
         * Two separate picture fields; nothing links them or requires both to be present.
         */
        private String idPicture1;
        private String idPicture2;
        private String idMethod;
        private String terminalPos;
        /**
         * terminalLong and terminalLat are strings, so any numeric use needs conversion first.
         * Null or empty values pass through unchanged.
         */
        private String terminalLong;
        private String terminalLat;
        private String idEvidence;
        private String recLsh;
        private String clientId;
        private String idPlanId;
        private String terminalType;
        private String manualOffline;
        private String aab001;

        /**
         * Getters follow the field declaration order, and the setters below repeat that order, so
         * a newly added field needs an entry in both places.
         */
        public String getName() {
            return name;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getVerifySource() {
            return verifySource;
        }

        public String getIdDate() {
            return idDate;
        }

        public String getPushSource() {
            return pushSource;
        }

        public String getAppcode() {
            return appcode;
        }

        public String getTerminalIp() {
            return terminalIp;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public String getId() {
            return id;
        }

        public String getInstitution() {
            return institution;
        }

        public String getTerminalCode() {
            return terminalCode;
        }

        public String getYwcode() {
            return ywcode;
        }

        public String getAttach() {
            return attach;
        }

        public String getIdPicture1() {
            return idPicture1;
        }

        public String getIdPicture2() {
            return idPicture2;
        }

        public String getIdMethod() {
            return idMethod;
        }

        public String getTerminalPos() {
            return terminalPos;
        }

        public String getTerminalLong() {
            return terminalLong;
        }

        public String getTerminalLat() {
            return terminalLat;
        }

        public String getIdEvidence() {
            return idEvidence;
        }

        public String getRecLsh() {
            return recLsh;
        }

        public String getClientId() {
            return clientId;
        }

        public String getIdPlanId() {
            return idPlanId;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getManualOffline() {
            return manualOffline;
        }

        public String getAab001() {
            return aab001;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setVerifySource(String verifySource) {
            this.verifySource = verifySource;
        }

        public void setIdDate(String idDate) {
            this.idDate = idDate;
        }

        public void setPushSource(String pushSource) {
            this.pushSource = pushSource;
        }

        public void setAppcode(String appcode) {
            this.appcode = appcode;
        }

        public void setTerminalIp(String terminalIp) {
            this.terminalIp = terminalIp;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstitution(String institution) {
            this.institution = institution;
        }

        public void setTerminalCode(String terminalCode) {
            this.terminalCode = terminalCode;
        }

        public void setYwcode(String ywcode) {
            this.ywcode = ywcode;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public void setIdPicture1(String idPicture1) {
            this.idPicture1 = idPicture1;
        }

        public void setIdPicture2(String idPicture2) {
            this.idPicture2 = idPicture2;
        }

        public void setIdMethod(String idMethod) {
            this.idMethod = idMethod;
        }

        public void setTerminalPos(String terminalPos) {
            this.terminalPos = terminalPos;
        }

        public void setTerminalLong(String terminalLong) {
            this.terminalLong = terminalLong;
        }

        public void setTerminalLat(String terminalLat) {
            this.terminalLat = terminalLat;
        }

        public void setIdEvidence(String idEvidence) {
            this.idEvidence = idEvidence;
        }

        public void setRecLsh(String recLsh) {
            this.recLsh = recLsh;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setIdPlanId(String idPlanId) {
            this.idPlanId = idPlanId;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setManualOffline(String manualOffline) {
            this.manualOffline = manualOffline;
        }

        /**
         * Like every setter here, it stores the value unchecked, so an empty string and null are
         * kept as different values.
         */
        public void setAab001(String aab001) {
            this.aab001 = aab001;
        }
    }

    /**
     * Describes one sort entry. ascending, descending and direction are stored independently, so
     * nothing stops both flags from being true or from disagreeing with direction.
     */
    public static class SortBean {
        /**
         * Defaults to false, as descending does, so an entry that was never filled in reports
         * neither order.
         */
        private boolean ascending;
        private boolean descending;
        private String direction;
        private boolean ignoreCase;
        /**
         * Free text, with no set of allowed values enforced.
         */
        private String nullHandling;
        /**
         * Holds the name of the sorted field as text.
         */
        private String property;

        public String getDirection() {
            return direction;
        }

        public String getNullHandling() {
            return nullHandling;
        }

        public String getProperty() {
            return property;
        }

        public boolean isAscending() {
            return ascending;
        }

        public boolean isDescending() {
            return descending;
        }

        /**
         * Boolean fields are read through is-prefixed getters, namely isAscending, isDescending
         * and isIgnoreCase, rather than get-prefixed ones.
         */
        public boolean isIgnoreCase() {
            return ignoreCase;
        }

        public void setAscending(boolean ascending) {
            this.ascending = ascending;
        }

        public void setDescending(boolean descending) {
            this.descending = descending;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setIgnoreCase(boolean ignoreCase) {
            this.ignoreCase = ignoreCase;
        }

        public void setNullHandling(String nullHandling) {
            this.nullHandling = nullHandling;
        }

        /**
         * Stored as given, so a null property stays null.
         */
        public void setProperty(String property) {
            this.property = property;
        }
    }
}
