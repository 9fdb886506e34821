package com.jallanex.brigadefounding.bean;

/**
 * Reply of a password or code login.
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * LoginActivity saves this under the "token" setting.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
