/*
 * Holds one sign-in record under data. The lowercase-named nested dataBean stores a count, an mdn,
 * a date string and silverCoin, each through a plain get/set pair.
 */
package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

public class SignDataBean extends BasePOJO{

    private dataBean data;

    public dataBean getData() {
        return data;
    }

    public void setData(dataBean data) {
        this.data = data;
    }

    public static class dataBean {
        /**
         * Primitive int, so it reads 0 until set, while the String fields read null.
         */
        private int countDate;
        private String mdn;
        private String optionDate;

        public String getSilverCoin() {
            return silverCoin;
        }

        public void setSilverCoin(String silverCoin) {
            this.silverCoin = silverCoin;
        }

        /**
         * Declared after its accessors, which Java allows, since methods can use a field
         * regardless of where it is declared in the class.
         */
        private String silverCoin;

        public String getMdn() {
            return mdn;
        }

        public void setMdn(String mdn) {
            this.mdn = mdn;
        }

        public int getCountDate() {
            return countDate;
        }

        public void setCountDate(int countDate) {
            this.countDate = countDate;
        }

        public String getOptionDate() {
            return optionDate;
        }

        public void setOptionDate(String optionDate) {
            this.optionDate = optionDate;
        }
    }
}
