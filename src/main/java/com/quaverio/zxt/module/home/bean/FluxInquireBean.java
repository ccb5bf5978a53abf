/*
 * Holds a usage and balance query's data block: traffic, voice, money and coupon values, all kept
 * as strings except id. Several getters strip a unit from the stored text so callers get just the
 * number, while the rest return the text as stored.
 */
package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

public class FluxInquireBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Any getter that calls replace needs its field to be set; if the field is null, the getter
     * throws NullPointerException.
     */
    public static class DataBean {

        /**
         * The only non-string field; it is 0 until set.
         */
        private int id;
        private String mdn;
        private String residualFlow;
        private String totalFlow;
        private String usedFlow;
        private String exclusiveFlow;
        private String residualExclusiveFlow;
        private String accountPeriod;
        private String remainingVoice;
        private String totalVoice;
        private String accountAmount;
        private String balance;
        private String carryForwardFlow;
        private String coupon;
        private String updateTime;

        public String getAccountAmount() {
            // Removes every 元, so "12.50元" becomes "12.50"; text without 元 comes back unchanged.
            return accountAmount.replace("元", "");
        }

        public void setAccountAmount(String accountAmount) {
            this.accountAmount = accountAmount;
        }

        public String getAccountPeriod() {
            return accountPeriod;
        }

        public void setAccountPeriod(String accountPeriod) {
            this.accountPeriod = accountPeriod;
        }

        public String getBalance() {
            return balance.replace("元", "");
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCarryForwardFlow() {
            // Strips MB and then GB, so "512MB" and "1.5GB" become "512" and "1.5"; the result no
            // longer tells which unit it was in.
            return carryForwardFlow.replace("MB", "").replace("GB", "");
        }

        public void setCarryForwardFlow(String carryForwardFlow) {
            this.carryForwardFlow = carryForwardFlow;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getExclusiveFlow() {
            return exclusiveFlow;
        }

        public void setExclusiveFlow(String exclusiveFlow) {
            this.exclusiveFlow = exclusiveFlow;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMdn() {
            return mdn;
        }

        public void setMdn(String mdn) {
            this.mdn = mdn;
        }

        public String getRemainingVoice() {
            // Removes 分钟, so "300分钟" becomes "300".
            return remainingVoice.replace("分钟", "");
        }

        public void setRemainingVoice(String remainingVoice) {
            this.remainingVoice = remainingVoice;
        }

        public String getResidualExclusiveFlow() {
            return residualExclusiveFlow;
        }

        public void setResidualExclusiveFlow(String residualExclusiveFlow) {
            this.residualExclusiveFlow = residualExclusiveFlow;
        }

        public String getResidualFlow() {
            // Unlike getTotalFlow, this returns the text with any unit still attached.
            return residualFlow;
        }

        public void setResidualFlow(String residualFlow) {
            this.residualFlow = residualFlow;
        }

        public String getTotalFlow() {
            // Strips units the same way getCarryForwardFlow does: "10GB" becomes "10".
            return totalFlow.replace("MB", "").replace("GB", "");
        }

        public void setTotalFlow(String totalFlow) {
            this.totalFlow = totalFlow;
        }

        public String getTotalVoice() {
            // Strips units the same way getRemainingVoice does.
            return totalVoice.replace("分钟", "");
        }

        public void setTotalVoice(String totalVoice) {
            this.totalVoice = totalVoice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUsedFlow() {
            // Returned unchanged, with any unit still attached.
            return usedFlow;
        }

        public void setUsedFlow(String usedFlow) {
            this.usedFlow = usedFlow;
        }
    }
}
