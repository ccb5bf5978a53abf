/*
 * Holds a coin-balance response's data block: goldCoin, mdn, score and silverCoin, each kept and
 * returned as a string with no parsing.
 */
package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

public class HomeCoinBean extends BasePOJO {
    /**
     * Stays null until setData is called.
     */
    private dataBean data;

    public dataBean getData() {
        return data;
    }

    public void setData(dataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without a HomeCoinBean instance.
     */
    public static class dataBean{

        private String goldCoin;
        private String mdn;
        private String score;
        private String silverCoin;

        public String getGoldCoin() {
            return goldCoin;
        }

        public void setGoldCoin(String goldCoin) {
            this.goldCoin = goldCoin;
        }

        public String getMdn() {
            return mdn;
        }

        public void setMdn(String mdn) {
            this.mdn = mdn;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSilverCoin() {
            return silverCoin;
        }

        public void setSilverCoin(String silverCoin) {
            this.silverCoin = silverCoin;
        }
    }
}
