/*
 * Two-level department tree. DepartInfosBeanX carries an id, a full name and a list of
 * DepartInfosBean children. Those children carry only an id and a name, so the tree stops at depth
 * two. The outer classes hold no fields themselves.
 */
package com.ralnodor.xg.bean.response;

import java.util.List;

public class ContactResponseBean {

    public static class DataBean {

        /**
         * A department with its sub-departments.
         */
        public static class DepartInfosBeanX {

            private String deptId;
            private String fullName;
            private List<DepartInfosBean> departInfos;

            public String getDeptId() {
                return deptId;
            }

            public String getFullName() {
                return fullName;
            }

            public List<DepartInfosBean> getDepartInfos() {
                return departInfos;
            }
        }

        /**
         * Leaf department: it has no child list, so deeper levels cannot be represented.
         */
        public static class DepartInfosBean {

            private String deptId;
            private String fullName;

            public String getDeptId() {
                return deptId;
            }

            public String getFullName() {
                return fullName;
            }
        }
    }
}
