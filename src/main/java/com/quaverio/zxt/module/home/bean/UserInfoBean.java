/*
 * Holds the user profile: the BasePOJO envelope plus one nested object of four text fields. The
 * object has getters only, so each value stays as the server sent it.
 */
package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /userInfo.
 */
public class UserInfoBean extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String loginName;
        private String realName;
        /**
         * The phone number the account was registered with.
         */
        private String name;
        private String imagePath;

        public String getLoginName() {
            return loginName;
        }

        public String getRealName() {
            return realName;
        }

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
