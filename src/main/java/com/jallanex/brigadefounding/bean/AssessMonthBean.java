package com.jallanex.brigadefounding.bean;

/**
 * Reply of this month's performance figure.
 */
public class AssessMonthBean extends BaseBean {

    /**
     * Stays 0.0 when the reply has no data.
     */
    private double data;

    public double getData() {
        return data;
    }
}
