/*
 * Holds a login response's data object, whose token, mobile and nickName strings are read only
 * through getters, since no setters exist.
 */
package com.valleno.basekit.model.Login;

/**
 * Login answer, read by Gson: data {token, mobile, nickName}.
 */
public class LoginDto {

    /**
     * Stays null unless it is filled by reflection, and getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String mobile;
        private String nickName;

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
