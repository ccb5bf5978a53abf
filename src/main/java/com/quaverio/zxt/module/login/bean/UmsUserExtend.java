/*
 * Holds one user's profile and device values as a Serializable object. It declares only private
 * fields and no methods, so these values are set and read through reflection, for example by a
 * serialization or JSON library.
 */
package com.quaverio.zxt.module.login.bean;

import java.io.Serializable;
import java.util.Date;

public class UmsUserExtend implements Serializable {
    private Date birthTime;

    private String gender;

    private String localApk;

    private String loginAlipay;

    private String openId;

    private String phone;

    private String phoneFacture;

    private String phoneImei;

    private String phoneImsi;

    private String phoneMac;

    private String phoneModel;

    private String phoneSysVer;

    private String profileImageUrl;

    private String screenName;

    private String unionId;

    private String userId;

}
