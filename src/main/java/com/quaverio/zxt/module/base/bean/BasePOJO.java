package com.quaverio.zxt.module.base.bean;

/**
 * The envelope of every backend reply: {code, msg, success, data}.
 */
public class BasePOJO {

    private int code;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
