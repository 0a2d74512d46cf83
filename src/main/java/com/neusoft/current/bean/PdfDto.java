/*
 * Holds six independent strings with getters and setters, and no value is parsed, validated or
 * derived from another.
 */
package com.neusoft.current.bean;

public class PdfDto {
    private String id;
    private String idPlanId;
    private String idRecordId;
    private String pdfId;
    private String pdfName;
    /**
     * Kept as text, not as a date type, so any string, including an empty one, is accepted.
     */
    private String relationDate;

    /**
     * No toString is defined, so printing an instance shows only the class name and hash code.
     */
    public String getId() {
        return id;
    }

    public String getIdPlanId() {
        return idPlanId;
    }

    public String getIdRecordId() {
        return idRecordId;
    }

    public String getPdfId() {
        return pdfId;
    }

    public String getPdfName() {
        return pdfName;
    }

    public String getRelationDate() {
        return relationDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdPlanId(String idPlanId) {
        this.idPlanId = idPlanId;
    }

    public void setIdRecordId(String idRecordId) {
        this.idRecordId = idRecordId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public void setRelationDate(String relationDate) {
        this.relationDate = relationDate;
    }
}
