/*
 * Login payload: the session token, an orghierarchy string, the user, and the user's
 * organizations. Both nested beans map the JSON key code onto a field named codeX through Gson's
 * SerializedName. Renaming codeX therefore keeps the wire name, but changing the annotation does
 * not.
 */
package com.ralnodor.xg.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {

    private String token;
    private String orghierarchy;
    private UserBean user;
    /**
     * organization may be null or empty; nothing here guards against either.
     */
    private List<OrganizationBean> organization;

    public String getToken() {
        return token;
    }

    public String getOrghierarchy() {
        return orghierarchy;
    }

    public UserBean getUser() {
        return user;
    }

    public List<OrganizationBean> getOrganization() {
        return organization;
    }

    public static class UserBean {

        private String id;
        @SerializedName("code")
        private String codeX;
        private String name;
        private String phone;
        /**
         * sysRoles is one string, not a list, and the class does not split it.
         */
        private String sysRoles;

        public String getId() {
            return id;
        }

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSysRoles() {
            return sysRoles;
        }
    }

    public static class OrganizationBean {

        @SerializedName("code")
        private String codeX;

        public String getCodeX() {
            return codeX;
        }
    }
}
