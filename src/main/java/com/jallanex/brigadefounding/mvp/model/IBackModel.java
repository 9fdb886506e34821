/*
 * Callback through which a model reports one request's outcome: result or failure message.
 */
package com.jallanex.brigadefounding.mvp.model;

public interface IBackModel<T> {

    void successful(T message);

    void failure(String message);

}
