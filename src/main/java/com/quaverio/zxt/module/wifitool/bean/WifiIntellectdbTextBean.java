/*
 * A LitePal model that pairs a name string with a WIFIDataBean. Its toString nests the bean's own
 * toString output.
 */
package com.quaverio.zxt.module.wifitool.bean;

import org.litepal.crud.DataSupport;

public class WifiIntellectdbTextBean extends DataSupport {

    String nname;
    WIFIDataBean data;

    public String getNname() {
        return nname;
    }

    public void setNname(String nname) {
        this.nname = nname;
    }

    public WIFIDataBean getData() {
        return data;
    }

    public void setData(WIFIDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WifiIntellectdbTextBean{" +
                "nname='" + nname + '\'' +
                ", data=" + data +
                '}';
    }
}
