package com.quaverio.zxt.module.login.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /pay/alipayInfo: data is the signed auth info handed to the Alipay auth.
 */
public class LoginZFBBean extends BasePOJO {

    private String data;

    public String getData() {
        return data;
    }
}
