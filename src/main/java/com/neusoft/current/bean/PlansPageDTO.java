/*
 * Read-only plan page result: content holds one ContentBean per plan row, and every row value is a
 * string with only a getter.
 */
package com.neusoft.current.bean;

import java.util.List;

/**
 * 认证计划分页结果
 */
public class PlansPageDTO {
    /**
     * Null when never filled in; getContent hands out this same list, not a copy.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One plan row; start, end and status stay raw strings, so callers must parse or compare them
     * themselves.
     */
    public static class ContentBean {
        private String idPlanId;
        private String idPlanName;
        private String idPlanStart;
        private String idPlanEnd;
        private String idcard;
        private String name;
        private String ywcode;
        private String idStatus;

        public String getIdPlanId() {
            return idPlanId;
        }

        public String getIdPlanName() {
            return idPlanName;
        }

        public String getIdPlanStart() {
            return idPlanStart;
        }

        public String getIdPlanEnd() {
            return idPlanEnd;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getName() {
            return name;
        }

        public String getYwcode() {
            return ywcode;
        }

        public String getIdStatus() {
            return idStatus;
        }
    }
}
