package com.quaverio.zxt.module.wifitool.bean;

/**
 * Reply of the IP-region look-up (ipJson.jsp?ip=…&json=true): addr is the region and carrier of
 * the public IP, e.g. "北京市 联通".
 */
public class WIFIIPOperatorBean {
    private String addr;

    public String getAddr() {
        return addr;
    }
}
