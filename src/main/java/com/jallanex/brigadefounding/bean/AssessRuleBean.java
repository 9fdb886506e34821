package com.jallanex.brigadefounding.bean;

import java.util.List;

/**
 * Reply of the rules of one assessment config.
 */
public class AssessRuleBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * content : 客房清洁达标
         * scope : 0-5分
         */

        public String content;
        /**
         * Scope is text such as "0-5分", not a pair of numbers.
         */
        public String scope;
    }
}
