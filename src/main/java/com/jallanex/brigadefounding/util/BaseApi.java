/*
 * Holds the server root address as one constant for other classes to read.
 */
package com.jallanex.brigadefounding.util;

public class BaseApi {
    public static final String BASE_URL = "http://app.hotel-service.example/";
}
