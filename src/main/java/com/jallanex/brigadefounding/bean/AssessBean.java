/*
 * Holds the assessment reply, with data wrapping a list of entries that each pair a month string
 * with a grade kept as a string.
 */
package com.jallanex.brigadefounding.bean;

import java.util.List;

/**
 * Reply of the assessed months, each with its summed grade.
 */
public class AssessBean extends BaseBean {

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
             * month : 2024-03
             * grade : 7
             */

            private String month;
            /**
             * Text, not a number, so a caller that sums or compares grades has to parse it first
             * and deal with a missing or non-numeric value.
             */
            private String grade;

            public String getMonth() {
                return month;
            }

            public String getGrade() {
                return grade;
            }
        }
    }
}
