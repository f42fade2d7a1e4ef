/*
 * Phone directory tree. Organizations can nest organizations to any depth, and each holds its own
 * people; top-level peoples sit beside the top-level organizations.
 */
package com.ralnodor.xg.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * The beans are Serializable because their lists travel in a Bundle to TelephoneDetailActivity.
 */
public class TelephoneResponse {

    private List<OrganizationsBean> organizations;
    private List<PeoplesBean> peoples;

    public List<OrganizationsBean> getOrganizations() {
        return organizations;
    }

    public List<PeoplesBean> getPeoples() {
        return peoples;
    }

    public static class OrganizationsBean implements Serializable {

        private String name;
        /**
         * This list refers back to its own type, which allows unlimited nesting; a null or empty
         * list means there are no sub-organizations at that level.
         */
        private List<OrganizationsBean> organizations;
        private List<PeoplesBean> peoples;

        public String getName() {
            return name;
        }

        public List<OrganizationsBean> getOrganizations() {
            return organizations;
        }

        public List<PeoplesBean> getPeoples() {
            return peoples;
        }
    }

    /**
     * A leaf entry with only a name and a phone string.
     */
    public static class PeoplesBean implements Serializable {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
