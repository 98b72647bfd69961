/*
 * Nests two static classes inside the reply. The outer class holds data, a page type that extends
 * BasePageBean over the innermost record class, so the reply, its page and its rows share one
 * file. Reading goes from the reply's data to the page's rows, then to each record's name and two
 * amounts.
 */
package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

import java.io.Serializable;

/**
 * Whole reply of the per-salesperson sales and payback of one date: data is one page of rows.
 */
public class PaymentHistogramListDetailsData implements Serializable {

    /**
     * One page of PaymentHistogramDetailsRecords rows.
     */
    public static class PaymentHistogramDetailsData extends BasePageBean<PaymentHistogramDetailsData.PaymentHistogramDetailsRecords> {

        /**
         * One salesperson's sales and payback amounts.
         */
        public static class PaymentHistogramDetailsRecords implements Serializable {
            private String salesName;
            /**
             * salesPayment and paybackPayment are independent whole-unit ints; for example, 500
             * and 200 are kept as two separate values, and no difference is stored.
             */
            private int salesPayment;
            private int paybackPayment;

            public String getSalesName() {
                return salesName;
            }

            public void setSalesName(String salesName) {
                this.salesName = salesName;
            }

            public int getSalesPayment() {
                return salesPayment;
            }

            public void setSalesPayment(int salesPayment) {
                this.salesPayment = salesPayment;
            }

            public int getPaybackPayment() {
                return paybackPayment;
            }

            public void setPaybackPayment(int paybackPayment) {
                this.paybackPayment = paybackPayment;
            }
        }
    }

    /**
     * Null until set; because the nested page type is static, it can be created without an outer
     * instance.
     */
    private PaymentHistogramDetailsData data;

    public PaymentHistogramDetailsData getData() {
        return data;
    }

    public void setData(PaymentHistogramDetailsData data) {
        this.data = data;
    }
}
