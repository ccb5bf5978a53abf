/*
 * Holds app-wide constants: WeChat and Alipay login identifiers, a fixed URL, one shared IWXAPI
 * handle and integer message codes.
 */
package com.quaverio.zxt.common.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {

    //微信登录
    public static final String WXAPP_ID = "YOUR_WX_APP_ID";
    public static final String mUrl = "http://tcc.taobao.com/cc/json/mobile_tel_segment.htm";
    public static final String WXAppSecret = "YOUR_WX_APP_SECRET";

    //支付宝登录
    public static final String ZFBPID = "YOUR_ZFB_PID";
    public static final String ZFBAPPID = "YOUR_ZFB_APP_ID";

    /**
     * The only non-final field; it stays null until assigned, so readers must check it first.
     */
    public static IWXAPI wx_api;
    /**
     * All eight integer codes differ, so one switch can tell them apart.
     */
    public static final int CLIENT_OFFLINE_USER_MSG_REQ = 7;
    public static final int WX_LOGIN_INFO = 2;
    public static final int ZFB_LOGIN_INFO = 3;
    public static final int SMS_RECEIVED = 1;
    public static final int INTELLECTHISTORYDELETE = 298837;

    public static final int REQUEST_TO_SEND = 123098;
    public static final int REQUEST_TO_TAB = 1334234;
    public static final int MESSAGR_TAB_READ = 13234;//消息的点击

}
