/*
 * Holds the parsed recharge history reply: an outer envelope, a data holder, and one read-only row
 * per order. The class has no setters, so every value comes only from the parsed reply.
 */
package com.quaverio.zxt.module.recharge.bean;

import java.util.List;

/**
 * The recharge orders of the asset "recharge": {"data": {"invoicedOrderVOList": [...]}}.
 */
public class RechangeHistoryBean {
    private DataBean data;

    /**
     * Null unless the parsed reply filled the data key, so callers must check it before reading
     * the list.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InvoicedOrderVOListBean> invoicedOrderVOList;

        /**
         * Null, not empty, when the reply carries no such list.
         */
        public List<InvoicedOrderVOListBean> getInvoicedOrderVOList() {
            return invoicedOrderVOList;
        }

        /**
         * Every field is a raw String, including money and createTime, so any parsing or
         * formatting happens in the caller.
         */
        public static class InvoicedOrderVOListBean {
            /**
             * Image address handed to Glide.
             */
            private String img;
            private String phone;
            private String createTime;
            /**
             * Amount in yuan.
             */
            private String money;
            private String status;

            public String getImg() {
                return img;
            }

            public String getPhone() {
                return phone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
