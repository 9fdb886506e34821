/*
 * Holds one page of staff rows under data.list; each row has a user id, display texts, a resume
 * address and a status flag.
 */
package com.jallanex.brigadefounding.bean;

import java.util.List;

/**
 * Reply of one page of staff.
 */
public class DiagramBean extends BaseBean {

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
             * userId : 1
             * name : 张三
             * region : 华东区
             * hotelName : 西湖店
             * resume : http://host/files/resume.pdf
             * status : 1 marks the row in red
             */

            private int userId;
            private String name;
            private String region;
            private String hotelName;
            /**
             * The resume is kept as an address string; nothing here checks that it is one.
             */
            private String resume;
            /**
             * Public and without a getter, unlike the other fields, so callers read the field
             * directly; as an int it reads 0 when the reply leaves it out.
             */
            public int status;

            public int getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getRegion() {
                return region;
            }

            public String getHotelName() {
                return hotelName;
            }

            public String getResume() {
                return resume;
            }
        }
    }
}
