package com.quaverio.zxt.module.login.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /sendMessage, /dologin, /regin, /restPwd, /restName and /bandingPhone: the user's
 * profile, and for a WeChat/Alipay sign-in whether a phone is bound (banding).
 */
public class LoginBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public boolean banding;
        private String email;
        private String imagePath;
        private String phone;
        private String realName;

        public String getEmail() {
            return email;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }
    }
}
