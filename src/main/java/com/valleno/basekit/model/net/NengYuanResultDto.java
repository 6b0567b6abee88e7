package com.valleno.basekit.model.net;

/**
 * The backend's envelope {code, message, data}: the rule class (mRules) every dispose names.
 */
public class NengYuanResultDto {

    private String code;
    private String message;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    /**
     * Success only when code is exactly the string "200". A null code or any other value counts as
     * failure.
     */
    public boolean isSuccess() {
        // Calling equals on the literal keeps a null code false instead of throwing.
        return "200".equals(code);
    }
}
