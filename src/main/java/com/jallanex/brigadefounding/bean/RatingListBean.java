/*
 * Holds the managers to rate under data.list; each has an id, name, hotel and a gradeList whose
 * entries pair a grade type id and its label with an int grade.
 */
package com.jallanex.brigadefounding.bean;

import java.util.List;

/**
 * Reply of the managers to rate, each with the six grades given so far.
 */
public class RatingListBean extends BaseBean {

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

            private int manageUserId;
            private String managerName;
            private String hotelName;
            /**
             * Its length is whatever the reply sends, since nothing here enforces a count, and it
             * stays null when the reply has no gradeList.
             */
            private List<GradeListBean> gradeList;

            public int getManageUserId() {
                return manageUserId;
            }

            public String getManagerName() {
                return managerName;
            }

            public String getHotelName() {
                return hotelName;
            }

            public List<GradeListBean> getGradeList() {
                return gradeList;
            }

            public static class GradeListBean {
                /**
                 * gradeTypeId : 1
                 * content : 服务态度
                 * grade : 4
                 */

                private int gradeTypeId;
                private String content;
                /**
                 * An int, unlike the string grades of the other beans, so a grade missing from the
                 * reply reads as 0 and can't be told apart from a real zero.
                 */
                private int grade;

                public int getGradeTypeId() {
                    return gradeTypeId;
                }

                public String getContent() {
                    return content;
                }

                public int getGrade() {
                    return grade;
                }
            }
        }
    }
}
