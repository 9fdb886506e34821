/*
 * Holds one notice under data: title, body, author, creation time and cover, all as strings that
 * stay null when the reply omits them.
 */
package com.jallanex.brigadefounding.bean;

/**
 * Reply of one notice.
 */
public class NewsDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String createTime;
        private String createUser;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCover() {
            return cover;
        }
    }
}
