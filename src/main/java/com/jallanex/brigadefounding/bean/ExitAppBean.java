/*
 * Empty class with no fields or methods.
 */
package com.jallanex.brigadefounding.bean;

public class ExitAppBean {
}
