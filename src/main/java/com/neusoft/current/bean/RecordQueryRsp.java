/*
 * Holds one record lookup answer as seven independent strings with getters and setters. No field
 * is parsed, checked or derived from another, and there is no toString, so printing shows only the
 * default object text.
 */
package com.neusoft.current.bean;

public class RecordQueryRsp {
    private String idcard;
    private String name;
    private String recordId;
    /**
     * Kept as text with no format check, so any string, including an empty one, is stored.
     */
    private String recordIdDate;
    private String recordIdMethod;
    private String recordProvider;
    /**
     * A string rather than a boolean, so callers compare its text themselves.
     */
    private String recordReuse;

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordIdDate() {
        return recordIdDate;
    }

    public String getRecordIdMethod() {
        return recordIdMethod;
    }

    public String getRecordProvider() {
        return recordProvider;
    }

    public String getRecordReuse() {
        return recordReuse;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordIdDate(String recordIdDate) {
        this.recordIdDate = recordIdDate;
    }

    public void setRecordIdMethod(String recordIdMethod) {
        this.recordIdMethod = recordIdMethod;
    }

    public void setRecordProvider(String recordProvider) {
        this.recordProvider = recordProvider;
    }

    public void setRecordReuse(String recordReuse) {
        this.recordReuse = recordReuse;
    }
}
