/*
 * Holds a serializable block of ContentBean records together with three int values, number, size
 * and totalElements, which are stored as received and never derived from the list. Each
 * ContentBean is a flat set of thirty-nine text fields with plain accessors and no checks. Both
 * classes implement Serializable so that a whole LhyalJdBean, list and records included, can pass
 * through Java serialization, which works only if the list object assigned to content is itself
 * serializable.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes that value and makes earlier serialized forms unreadable by the new
 * class.
 */
public class LhyalJdBean implements Serializable {

    /**
     * number, size and totalElements are primitives, so they read 0, not null, when never set, and
     * a caller cannot tell an unset value from a real zero.
     */
    private int number;
    private int size;
    private int totalElements;
    /**
     * content is declared as the List interface, which is not itself Serializable; serialization
     * succeeds only when the concrete list, such as an ArrayList, is, and the field stays null
     * until setContent runs.
     */
    private List<ContentBean> content;

    /**
     * Returns the same list object that was set, so a caller that edits it edits this bean's
     * content.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    public int getTotalElements() {
        return totalElements;
    }

    /**
     * Stores the given reference without copying; later changes the caller makes to that list are
     * visible here, and null is accepted.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Nothing checks totalElements against the size of content or against number and size; for
     * example, size 10 with totalElements 25 and an empty list is stored as is.
     */
    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }


    /**
     * Declared static, so an instance holds no hidden reference to an enclosing LhyalJdBean; it
     * can be created on its own, and serializing it does not pull in an outer object. It must be
     * Serializable because serializing the outer bean writes each element of content, and a
     * non-serializable element would raise NotSerializableException.
     */
    public static class ContentBean implements Serializable{

        /**
         * Every field is a String, including those whose names suggest dates, counts or statuses;
         * no parsing happens here, so a caller must convert the text and handle null or malformed
         * values itself.
         */
        private String agencyName;
        private String agencyNumber;
        private String agencyRegion;
        private String apc001;
        private String appcode;
        private String applicantId;
        private String applicantIdnumber;
        private String applicantIdtype;
        private String applicantName;
        private String applicantNumber;
        private String applicantType;
        private String applyId;
        private String applyMode;
        private String applyNumber;
        private String applySrc;
        private String applyType;
        private String attCheckOff;
        private String attComment;
        private String attStatus;
        /**
         * attTotal and businessCount are text, so comparing or summing them needs parsing first;
         * plain string comparison would put "10" before "9".
         */
        private String attTotal;
        private String businessCount;
        /**
         * createDate, finishDate, reviewDate and submitDate are kept as plain text in whatever
         * format was set, and nothing here checks their order against each other.
         */
        private String createDate;
        private String finishDate;
        private String issue;
        private String organizeCode;
        private String organizeName;
        private String representIdnumber;
        private String representName;
        private String representNumber;
        private String representType;
        private String reviewComment;
        private String reviewDate;
        private String reviewId;
        private String reviewName;
        private String reviewNumber;
        private String reviewOpid;
        private String reviewStatus;
        private String submitDate;
        private String submitStatus;

        /**
         * Each getter returns its field as stored; because String is immutable, a caller cannot
         * change the record through the returned value.
         */
        public String getAgencyName() {
            return agencyName;
        }

        public String getAgencyNumber() {
            return agencyNumber;
        }

        public String getAgencyRegion() {
            return agencyRegion;
        }

        public String getApc001() {
            return apc001;
        }

        public String getAppcode() {
            return appcode;
        }

        public String getApplicantId() {
            return applicantId;
        }

        public String getApplicantIdnumber() {
            return applicantIdnumber;
        }

        public String getApplicantIdtype() {
            return applicantIdtype;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public String getApplicantNumber() {
            return applicantNumber;
        }

        public String getApplicantType() {
            return applicantType;
        }

        public String getApplyId() {
            return applyId;
        }

        public String getApplyMode() {
            return applyMode;
        }

        public String getApplyNumber() {
            return applyNumber;
        }

        public String getApplySrc() {
            return applySrc;
        }

        public String getApplyType() {
            return applyType;
        }

        public String getAttCheckOff() {
            return attCheckOff;
        }

        public String getAttComment() {
            return attComment;
        }

        public String getAttStatus() {
            return attStatus;
        }

        public String getAttTotal() {
            return attTotal;
        }

        public String getBusinessCount() {
            return businessCount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public String getIssue() {
            return issue;
        }

        public String getOrganizeCode() {
            return organizeCode;
        }

        public String getOrganizeName() {
            return organizeName;
        }

        public String getRepresentIdnumber() {
            return representIdnumber;
        }

        public String getRepresentName() {
            return representName;
        }

        public String getRepresentNumber() {
            return representNumber;
        }

        public String getRepresentType() {
            return representType;
        }

        public String getReviewComment() {
            return reviewComment;
        }

        public String getReviewDate() {
            return reviewDate;
        }

        public String getReviewId() {
            return reviewId;
        }

        public String getReviewName() {
            return reviewName;
        }

        public String getReviewNumber() {
            return reviewNumber;
        }

        public String getReviewOpid() {
            return reviewOpid;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public String getSubmitStatus() {
            return submitStatus;
        }

        /**
         * Each setter overwrites one field with no check, so null, empty text or a repeat of the
         * old value is stored unchanged.
         */
        public void setAgencyName(String agencyName) {
            this.agencyName = agencyName;
        }

        public void setAgencyNumber(String agencyNumber) {
            this.agencyNumber = agencyNumber;
        }

        public void setAgencyRegion(String agencyRegion) {
            this.agencyRegion = agencyRegion;
        }

        public void setApc001(String apc001) {
            this.apc001 = apc001;
        }

        public void setAppcode(String appcode) {
            this.appcode = appcode;
        }

        public void setApplicantId(String applicantId) {
            this.applicantId = applicantId;
        }

        public void setApplicantIdnumber(String applicantIdnumber) {
            this.applicantIdnumber = applicantIdnumber;
        }

        public void setApplicantIdtype(String applicantIdtype) {
            this.applicantIdtype = applicantIdtype;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public void setApplicantNumber(String applicantNumber) {
            this.applicantNumber = applicantNumber;
        }

        public void setApplicantType(String applicantType) {
            this.applicantType = applicantType;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public void setApplyMode(String applyMode) {
            this.applyMode = applyMode;
        }

        public void setApplyNumber(String applyNumber) {
            this.applyNumber = applyNumber;
        }

        public void setApplySrc(String applySrc) {
            this.applySrc = applySrc;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public void setAttCheckOff(String attCheckOff) {
            this.attCheckOff = attCheckOff;
        }

        public void setAttComment(String attComment) {
            this.attComment = attComment;
        }

        public void setAttStatus(String attStatus) {
            this.attStatus = attStatus;
        }

        public void setAttTotal(String attTotal) {
            this.attTotal = attTotal;
        }

        public void setBusinessCount(String businessCount) {
            this.businessCount = businessCount;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setOrganizeCode(String organizeCode) {
            this.organizeCode = organizeCode;
        }

        public void setOrganizeName(String organizeName) {
            this.organizeName = organizeName;
        }

        public void setRepresentIdnumber(String representIdnumber) {
            this.representIdnumber = representIdnumber;
        }

        public void setRepresentName(String representName) {
            this.representName = representName;
        }

        public void setRepresentNumber(String representNumber) {
            this.representNumber = representNumber;
        }

        public void setRepresentType(String representType) {
            this.representType = representType;
        }

        public void setReviewComment(String reviewComment) {
            this.reviewComment = reviewComment;
        }

        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public void setReviewId(String reviewId) {
            this.reviewId = reviewId;
        }

        public void setReviewName(String reviewName) {
            this.reviewName = reviewName;
        }

        public void setReviewNumber(String reviewNumber) {
            this.reviewNumber = reviewNumber;
        }

        public void setReviewOpid(String reviewOpid) {
            this.reviewOpid = reviewOpid;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }

        /**
         * Like every other setter here, it touches only its own field; no setter updates another
         * field or the outer bean's counts.
         */
        public void setSubmitStatus(String submitStatus) {
            this.submitStatus = submitStatus;
        }
    }
}
