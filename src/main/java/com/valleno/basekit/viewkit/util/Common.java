package com.valleno.basekit.viewkit.util;

import com.valleno.basekit.model.Login.LoginDto;

/**
 * The signed-in user (null when nobody is signed in).
 */
public class Common {

    /**
     * One user for the whole process; a null user or null data makes getToken null.
     */
    public static LoginDto user;

    public static void setUser(LoginDto loginDto) {
        user = loginDto;
    }

    /** The signed-in user's token, or null. */
    public static String getToken() {
        return user == null || user.getData() == null ? null : user.getData().getToken();
    }
}
