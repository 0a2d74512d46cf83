package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.util.List;

/**
 * One page of push message records.
 */
public class PushRecordBean {

    private boolean last;
    private List<ContentBean> content;

    public boolean isLast() {
        return last;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One push message; createTime as the server sends it.
     */
    public static class ContentBean {

        private String ttitle;
        private String tcontent;
        private String createTime;

        public String getTtitle() {
            return ttitle;
        }

        public String getTcontent() {
            return tcontent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
