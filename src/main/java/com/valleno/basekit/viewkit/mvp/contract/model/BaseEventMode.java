package com.valleno.basekit.viewkit.mvp.contract.model;

/**
 * An EventBus message: a type code (1000000...) and an optional payload.
 */
public class BaseEventMode<T> {

    /**
     * Receivers tell events apart by this code alone.
     */
    private final int type;
    private final T data;

    /**
     * For type-only events data stays null, so receivers must check it before use.
     */
    public BaseEventMode(int type) {
        this(type, null);
    }

    public BaseEventMode(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
