package com.quaverio.zxt.module.login.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /pay/alipayUserInfo: the Alipay user id and the phone bound to it ("" when none).
 */
public class ZFBInfoBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String phone;

        public String getUser_id() {
            return user_id;
        }

        public String getPhone() {
            return phone;
        }
    }
}
