package com.quaverio.zxt.module.base.bean;

/**
 * The phone-segment look-up of a number: the carrier (catName) and the province.
 */
public class Phone {

    private String catName;
    private String province;

    public String getCatName() {
        return catName;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public String toString() {
        return "Phone{catName='" + catName + "', province='" + province + "'}";
    }
}
