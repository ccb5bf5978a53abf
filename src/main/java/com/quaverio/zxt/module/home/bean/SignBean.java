/*
 * Holds the BasePOJO envelope plus one entry for each signed day, pairing its date with its
 * silverCoin value; both are kept as text.
 */
package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

import java.util.List;

/**
 * The days of this week's sign-ins (/zxt/usersigninfo/sign/in/months), oldest first.
 */
public class SignBean extends BasePOJO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * "yyyy-MM-dd".
         */
        private String signInDate;
        /**
         * Text, not a number, so it must be parsed before any arithmetic.
         */
        private String silverCoin;

        public String getSignInDate() {
            return signInDate;
        }

        public String getSilverCoin() {
            return silverCoin;
        }
    }
}
