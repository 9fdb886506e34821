/*
 * Holds the signed-in user's profile under data as five strings; LoginActivity saves each one
 * under its own key after a profile reply with code 1000.
 */
package com.jallanex.brigadefounding.bean;

/**
 * Reply of the signed-in user's profile.
 */
public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Code and display name of the role are kept apart, and LoginActivity saves them under
         * separate keys.
         */
        private String roleCode;
        private String roleName;
        private String hotelName;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
