/*
 * Holds one rating submission: the id of the user being rated and a list of grade entries, each
 * pairing a grade type id with a grade. Values come in through the constructors or setters and are
 * read back through the getters.
 */
package com.jallanex.brigadefounding.bean;

import java.util.List;

public class RatingSubmitBean {

    /**
     * manageUserId : 1
     * gradeList : [{"gradeTypeId":7,"grade":3},{"gradeTypeId":3,"grade":5},{"gradeTypeId":4,"grade":3},{"gradeTypeId":1,"grade":3},{"gradeTypeId":5,"grade":4},{"gradeTypeId":6,"grade":4}]
     */

    private int manageUserId;
    /**
     * Null if the constructor is given null; toString then prints gradeList=null.
     */
    private List<GradeListBean> gradeList;

    public int getManageUserId() {
        return manageUserId;
    }

    public void setManageUserId(int manageUserId) {
        this.manageUserId = manageUserId;
    }

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    /**
     * The list is kept as the same reference.
     */
    public RatingSubmitBean(int manageUserId, List<GradeListBean> list) {
        this.manageUserId = manageUserId;
        this.gradeList = list;
    }

    @Override
    public String toString() {
        // Entries are printed through the list's own toString, e.g.
        // gradeList=[GradeListBean{gradeTypeId=7, grade=3}].
        return "RatingSubmitBean{" +
                "manageUserId=" + manageUserId +
                ", gradeList=" + gradeList +
                '}';
    }

    /**
     * One grade entry; for example new GradeListBean(7, 3) holds gradeTypeId 7 with grade 3 and
     * prints as GradeListBean{gradeTypeId=7, grade=3}.
     */
    public static class GradeListBean {
        /**
         * gradeTypeId : 7
         * grade : 3
         */

        private int gradeTypeId;
        private int grade;

        public int getGradeTypeId() {
            return gradeTypeId;
        }

        public void setGradeTypeId(int gradeTypeId) {
            this.gradeTypeId = gradeTypeId;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public GradeListBean(int gradeTypeId, int grade) {
            this.gradeTypeId = gradeTypeId;
            this.grade = grade;
        }

        @Override
        public String toString() {
            return "GradeListBean{" +
                    "gradeTypeId=" + gradeTypeId +
                    ", grade=" + grade +
                    '}';
        }
    }
}
