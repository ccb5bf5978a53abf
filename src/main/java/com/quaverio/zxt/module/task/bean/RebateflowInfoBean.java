package com.quaverio.zxt.module.task.bean;

import com.quaverio.zxt.module.base.bean.BasePOJO;

/**
 * Reply of /zxt/rebateflow/info; data is null until the flow figures have been refreshed.
 */
public class RebateflowInfoBean extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rebateFlow;
        private String rebateCoin;

        public String getRebateFlow() {
            return rebateFlow;
        }

        public String getRebateCoin() {
            return rebateCoin;
        }
    }
}
