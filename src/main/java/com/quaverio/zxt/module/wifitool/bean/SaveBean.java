package com.quaverio.zxt.module.wifitool.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /wifi/saveWifiManager and /wifi/deleteRegion: data is the server's text, shown as it
 * comes ("" when the report was saved).
 */
public class SaveBean extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
