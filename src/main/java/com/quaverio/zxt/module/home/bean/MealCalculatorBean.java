package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a plan-recommendation response as a list of plan records, each with descriptive, pricing
 * and location fields kept as strings. The adapter in this module reads packageName,
 * universalFlow, universalVoice, gearValue, tariffDiscount and hotSale to build a row. It passes
 * the whole record to the detail screen on a tap. No accessor parses or converts its value.
 */
public class MealCalculatorBean extends BasePOJO {
    /**
     * getData returns this list object itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with only String fields, so a whole record can be serialized as one object; the
     * adapter passes whole records to MealRecommenadDetailActivity.runActivity.
     */
    public static class DataBean implements Serializable {

        /**
         * The package's key, as /package/detail takes it.
         */
        private String id;
        private String packageLable;
        /**
         * Shown unchanged in the adapter's name view.
         */
        private String packageName;
        private String tariffType;
        /**
         * The list price. The adapter shows it as the fare when tariffDiscount is "0", and as the
         * struck-through original price otherwise.
         */
        private String gearValue;
        /**
         * The adapter compares this with "0" by calling equals on it, so a null value throws when
         * the row binds; any other string is shown as the discounted fare.
         */
        private String tariffDiscount;
        /**
         * Shown unchanged beside the 全国套餐 label.
         */
        private String universalFlow;
        private String directionalFlow;
        private String directionalShopFlow;
        /**
         * Shown unchanged beside the 全国通话 label.
         */
        private String universalVoice;
        private String seneralMsg;
        private String secondaryCard;
        private String secondaryCardCount;
        private String broadbandBandwidth;
        private String contractPeriod;
        private String feeDescription;
        private String handlingMethod;
        private String mesgHandlingNumber;
        private String mesgHandlingInstructions;
        private String packageNotes;
        private String packageType;
        private String conditions;
        private String discountValue;
        /**
         * The adapter shows the hot-sale badge only when this is exactly "1"; a null value throws
         * there, because equals is called on it.
         */
        private String hotSale;
        private String province;
        private String city;
        private String operators;
        private String recommend;

        public String getHotSale() {
            return hotSale;
        }

        public void setHotSale(String hotSale) {
            this.hotSale = hotSale;
        }

        public String getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(String discountValue) {
            this.discountValue = discountValue;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getOperators() {
            return operators;
        }

        public void setOperators(String operators) {
            this.operators = operators;
        }

        public String getPackageLable() {
            return packageLable;
        }

        public void setPackageLable(String packageLable) {
            this.packageLable = packageLable;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * id has this getter but no setter in the class.
         */
        public String getId() {
            return id;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getTariffType() {
            return tariffType;
        }

        public void setTariffType(String tariffType) {
            this.tariffType = tariffType;
        }

        public String getGearValue() {
            return gearValue;
        }

        public void setGearValue(String gearValue) {
            this.gearValue = gearValue;
        }

        public String getTariffDiscount() {
            return tariffDiscount;
        }

        public void setTariffDiscount(String tariffDiscount) {
            this.tariffDiscount = tariffDiscount;
        }

        public String getUniversalFlow() {
            return universalFlow;
        }

        public void setUniversalFlow(String universalFlow) {
            this.universalFlow = universalFlow;
        }

        public String getDirectionalFlow() {
            return directionalFlow;
        }

        public void setDirectionalFlow(String directionalFlow) {
            this.directionalFlow = directionalFlow;
        }

        public String getDirectionalShopFlow() {
            return directionalShopFlow;
        }

        public void setDirectionalShopFlow(String directionalShopFlow) {
            this.directionalShopFlow = directionalShopFlow;
        }

        public String getUniversalVoice() {
            return universalVoice;
        }

        public void setUniversalVoice(String universalVoice) {
            this.universalVoice = universalVoice;
        }

        public String getSeneralMsg() {
            return seneralMsg;
        }

        public void setSeneralMsg(String seneralMsg) {
            this.seneralMsg = seneralMsg;
        }

        public String getSecondaryCard() {
            return secondaryCard;
        }

        public void setSecondaryCard(String secondaryCard) {
            this.secondaryCard = secondaryCard;
        }

        public String getSecondaryCardCount() {
            return secondaryCardCount;
        }

        public void setSecondaryCardCount(String secondaryCardCount) {
            this.secondaryCardCount = secondaryCardCount;
        }

        public String getBroadbandBandwidth() {
            return broadbandBandwidth;
        }

        public void setBroadbandBandwidth(String broadbandBandwidth) {
            this.broadbandBandwidth = broadbandBandwidth;
        }

        public String getContractPeriod() {
            return contractPeriod;
        }

        public void setContractPeriod(String contractPeriod) {
            this.contractPeriod = contractPeriod;
        }

        /**
         * From here down, each accessor passes the stored string through unchanged; none strips a
         * unit the way FluxInquireBean.DataBean's getters do.
         */
        public String getFeeDescription() {
            return feeDescription;
        }

        public void setFeeDescription(String feeDescription) {
            this.feeDescription = feeDescription;
        }

        public String getHandlingMethod() {
            return handlingMethod;
        }

        public void setHandlingMethod(String handlingMethod) {
            this.handlingMethod = handlingMethod;
        }

        public String getMesgHandlingNumber() {
            return mesgHandlingNumber;
        }

        public void setMesgHandlingNumber(String mesgHandlingNumber) {
            this.mesgHandlingNumber = mesgHandlingNumber;
        }

        public String getMesgHandlingInstructions() {
            return mesgHandlingInstructions;
        }

        public void setMesgHandlingInstructions(String mesgHandlingInstructions) {
            this.mesgHandlingInstructions = mesgHandlingInstructions;
        }

        public String getPackageNotes() {
            return packageNotes;
        }

        public void setPackageNotes(String packageNotes) {
            this.packageNotes = packageNotes;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public String getConditions() {
            return conditions;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }
    }
}
