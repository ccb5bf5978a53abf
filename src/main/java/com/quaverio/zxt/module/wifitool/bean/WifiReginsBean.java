package com.quaverio.zxt.module.wifitool.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

import java.util.List;

/**
 * Reply of /wifi/getWifiRegins: the detection reports saved in the cloud, one row each.
 */
public class WifiReginsBean extends BasePOJO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The report's key for /wifi/getWifiManager and /wifi/deleteRegion.
         */
        private String id;
        /**
         * "家庭" or "企业", as the report screens upload it.
         */
        private String name;
        private String parserTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParserTime() {
            return parserTime;
        }
    }
}
