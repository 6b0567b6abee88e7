package com.example.muheda.functionkit.netkit.model;

/**
 * Base of the response models; Gson fills message from the envelope.
 */
public abstract class ModelDto {

    /**
     * There is no setter, so Gson fills message through reflection.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public abstract ModelDto toJsonDto(String jsonString);
}
