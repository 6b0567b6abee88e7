package com.example.muheda.functionkit.netkit.http;

/**
 * Answer of an MHDHttp request, called on the main thread.
 */
public abstract class OnNewListener<T> {

    /** Success with data: the model read from the whole body (the raw body when the dispose has no model). */
    public abstract void onSuccess(T t);

    /** Network or parse failure. */
    public abstract void onErrorOrExpection();

    /** Any code other than success. */
    public abstract void onOtherState(String code, String message);

    /** Success without data. */
    public abstract void onNull(String code, String message);
}
