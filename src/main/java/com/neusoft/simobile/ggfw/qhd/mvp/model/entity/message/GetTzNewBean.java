package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message;

import java.util.List;

/**
 * One page of notices.
 */
public class GetTzNewBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One notice: its id, title, excerpt; postDate in epoch milliseconds as text.
     */
    public static class ContentBean {

        private String id;
        private String postTitle;
        private String postExcerpt;
        private String postDate;

        public String getId() {
            return id;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getPostExcerpt() {
            return postExcerpt;
        }

        public String getPostDate() {
            return postDate;
        }
    }
}
