package com.jallanex.brigadefounding.bean;

import java.util.List;

/**
 * Reply of the region names.
 */
public class RegionBean extends BaseBean {

    /**
     * Null when the reply has no data, and empty when there are no regions.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
