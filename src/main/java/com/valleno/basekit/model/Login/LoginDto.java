package com.valleno.basekit.model.Login;

/**
 * Login answer, read by Gson: data {token, mobile, userId, nickName} and message.
 */
public class LoginDto {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String mobile;
        private String userId;
        private String nickName;

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
