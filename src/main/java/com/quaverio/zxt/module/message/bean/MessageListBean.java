package com.quaverio.zxt.module.message.bean;

import java.util.List;

/**
 * A list of coupons: {"data": {"invoicedOrderVOList": [...]}}; the coupon tabs show its rows.
 */
public class MessageListBean {
    private DataBean data;

    public static class DataBean {
        private List<InvoicedOrderVOListBean> invoicedOrderVOList;

        public static class InvoicedOrderVOListBean {
            /**
             * The row title.
             */
            private String endServiceAddr;
            /**
             * The row text.
             */
            private String orderNo;

            public String getEndServiceAddr() {
                return endServiceAddr;
            }

            public String getOrderNo() {
                return orderNo;
            }
        }
    }
}
