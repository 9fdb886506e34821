/*
 * Holds one month's assessment entries as a flat data list, each with a name, department, grade
 * and the config id of its rules.
 */
package com.jallanex.brigadefounding.bean;

import java.util.List;

/**
 * Reply of one month's assessment entries.
 */
public class AssessmentDetailsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * name : 卫生检查
         * deptName : 客房部
         * grade : 3
         * configId : 1
         */

        private String name;
        private String deptName;
        /**
         * Text, not a number.
         */
        private String grade;
        /**
         * An int here, while Model.assessRule takes the config id as a string, so a caller
         * converts it before asking for the rules.
         */
        private int configId;

        public String getName() {
            return name;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getGrade() {
            return grade;
        }

        public int getConfigId() {
            return configId;
        }
    }
}
