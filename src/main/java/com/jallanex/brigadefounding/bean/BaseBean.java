package com.jallanex.brigadefounding.bean;

/**
 * Common part of every server reply: code 1000 means success, any other code carries the reason
 * in message.
 */
public class BaseBean {

    /**
     * Stays 0 when the reply has no code, so such a reply never counts as success.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
