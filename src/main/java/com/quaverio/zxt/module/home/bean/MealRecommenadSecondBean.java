/*
 * Carries one recommendation result under data; DataBean holds four String values that are read
 * and written through plain accessors.
 */
package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

public class MealRecommenadSecondBean extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These fields are public and also have accessors, so a direct field write and a setter
         * change the same value. All four are Strings, which leaves any numeric parsing to
         * callers.
         */
        public String flowVal;
        public String mdn;
        public String moneyVal;
        public String voiceVal;

        public String getFlowVal() {
            return flowVal;
        }

        public void setFlowVal(String flowVal) {
            this.flowVal = flowVal;
        }

        public String getMdn() {
            return mdn;
        }

        public void setMdn(String mdn) {
            this.mdn = mdn;
        }

        public String getMoneyVal() {
            return moneyVal;
        }

        public void setMoneyVal(String moneyVal) {
            this.moneyVal = moneyVal;
        }

        public String getVoiceVal() {
            return voiceVal;
        }

        public void setVoiceVal(String voiceVal) {
            this.voiceVal = voiceVal;
        }
    }
}
