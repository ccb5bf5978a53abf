/*
 * Holds the detail of one package as a mutable holder. The outer class extends BasePOJO and
 * carries a single DataBean under data. DataBean keeps each attribute in a private field that is
 * reached only through a get/set pair, and each pair stores or returns the value unchanged. No
 * method checks, converts or links values, so any rule about ranges, or about fields that belong
 * together, rests with whoever fills and reads the object.
 */
package com.quaverio.zxt.module.home.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

public class MealDetailBean extends BasePOJO {
    /**
     * Stays null until setData is called, so callers of getData must handle a missing detail
     * block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer MealDetailBean instance; it is
     * reached through getData.
     */
    public static class DataBean {
        /**
         * Numeric attributes are primitive ints, so one that is never set reads back as 0. A
         * caller cannot tell an absent value from a real zero, unlike the String fields, which
         * read back null.
         */
        private int broadbandBandwidth;
        private String city;
        private String conditions;
        private int contractPeriod;
        /**
         * Declared as String, while directionalShopFlow below is an int, so callers read and
         * compare the two differently.
         */
        private String directionalFlow;
        private int directionalShopFlow;
        private String feeDescription;
        private int gearValue;
        private String handlingMethod;
        private String mesgHandlingInstructions;
        private String mesgHandlingNumber;
        private String operators;
        /**
         * Names such as packageLable and seneralMsg are used as they stand. The getter and setter
         * names repeat the same spelling, so renaming a field means renaming its accessors too.
         */
        private String packageLable;
        private String packageName;
        private String packageNotes;
        private String packageType;
        private String province;
        private String recommend;
        /**
         * secondaryCard and secondaryCardCount are set separately; setting one leaves the other
         * untouched, so nothing keeps them in step.
         */
        private String secondaryCard;
        private int secondaryCardCount;
        private int seneralMsg;
        /**
         * Held as a whole int, so a fractional value cannot be stored here without changing the
         * type.
         */
        private int tariffDiscount;
        private String tariffType;
        private int universalFlow;
        private int universalVoice;

        /**
         * Each setter below simply overwrites its field and each getter returns it, with no
         * validation; negative ints or empty Strings pass through as given.
         */
        public int getBroadbandBandwidth() {
            return broadbandBandwidth;
        }

        public void setBroadbandBandwidth(int broadbandBandwidth) {
            this.broadbandBandwidth = broadbandBandwidth;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getConditions() {
            return conditions;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }

        public int getContractPeriod() {
            return contractPeriod;
        }

        public void setContractPeriod(int contractPeriod) {
            this.contractPeriod = contractPeriod;
        }

        public String getDirectionalFlow() {
            return directionalFlow;
        }

        public void setDirectionalFlow(String directionalFlow) {
            this.directionalFlow = directionalFlow;
        }

        public int getDirectionalShopFlow() {
            return directionalShopFlow;
        }

        public void setDirectionalShopFlow(int directionalShopFlow) {
            this.directionalShopFlow = directionalShopFlow;
        }

        public String getFeeDescription() {
            return feeDescription;
        }

        public void setFeeDescription(String feeDescription) {
            this.feeDescription = feeDescription;
        }

        public int getGearValue() {
            return gearValue;
        }

        public void setGearValue(int gearValue) {
            this.gearValue = gearValue;
        }

        public String getHandlingMethod() {
            return handlingMethod;
        }

        public void setHandlingMethod(String handlingMethod) {
            this.handlingMethod = handlingMethod;
        }

        public String getMesgHandlingInstructions() {
            return mesgHandlingInstructions;
        }

        public void setMesgHandlingInstructions(String mesgHandlingInstructions) {
            this.mesgHandlingInstructions = mesgHandlingInstructions;
        }

        public String getMesgHandlingNumber() {
            return mesgHandlingNumber;
        }

        public void setMesgHandlingNumber(String mesgHandlingNumber) {
            this.mesgHandlingNumber = mesgHandlingNumber;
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

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getSecondaryCard() {
            return secondaryCard;
        }

        public void setSecondaryCard(String secondaryCard) {
            this.secondaryCard = secondaryCard;
        }

        public int getSecondaryCardCount() {
            return secondaryCardCount;
        }

        public void setSecondaryCardCount(int secondaryCardCount) {
            this.secondaryCardCount = secondaryCardCount;
        }

        public int getSeneralMsg() {
            return seneralMsg;
        }

        public void setSeneralMsg(int seneralMsg) {
            this.seneralMsg = seneralMsg;
        }

        public int getTariffDiscount() {
            return tariffDiscount;
        }

        public void setTariffDiscount(int tariffDiscount) {
            this.tariffDiscount = tariffDiscount;
        }

        public String getTariffType() {
            return tariffType;
        }

        public void setTariffType(String tariffType) {
            this.tariffType = tariffType;
        }

        public int getUniversalFlow() {
            return universalFlow;
        }

        public void setUniversalFlow(int universalFlow) {
            this.universalFlow = universalFlow;
        }

        public int getUniversalVoice() {
            return universalVoice;
        }

        public void setUniversalVoice(int universalVoice) {
            this.universalVoice = universalVoice;
        }
    }
}
