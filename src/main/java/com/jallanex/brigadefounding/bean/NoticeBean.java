/*
 * Holds a page of notice headlines under data.list, each row with an id, a title and a creation
 * time but no body, which NewsDetailBean carries.
 */
package com.jallanex.brigadefounding.bean;

import java.util.List;

/**
 * Reply of one page of notices.
 */
public class NoticeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * An int, while Model.selectoneById takes its id as a string, so a caller converts it
             * before that request.
             */
            private int id;
            private String title;
            private String createTime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
