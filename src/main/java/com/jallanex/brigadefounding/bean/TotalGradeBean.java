package com.jallanex.brigadefounding.bean;

/**
 * Reply of the total grade between two months.
 */
public class TotalGradeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * totalGrade : 12
         */

        private String totalGrade;

        public String getTotalGrade() {
            return totalGrade;
        }
    }
}
