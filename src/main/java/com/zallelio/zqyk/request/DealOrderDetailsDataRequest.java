/*
 * Wraps a single DealOrderDetailsData that names one order, either by numeric order id or by
 * worksheet number string.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class DealOrderDetailsDataRequest implements Serializable {

    /**
     * data : {"orderId":0}
     */

    private DealOrderDetailsData data;

    public DealOrderDetailsDataRequest(DealOrderDetailsData data) {
        this.data = data;
    }

    public DealOrderDetailsData getData() {
        return data;
    }

    public void setData(DealOrderDetailsData data) {
        this.data = data;
    }

    public static class DealOrderDetailsData {

        private int orderId;
        private String orderWorksheetNo;

        public String getOrderWorksheetNo() {
            return orderWorksheetNo;
        }

        public void setOrderWorksheetNo(String orderWorksheetNo) {
            this.orderWorksheetNo = orderWorksheetNo;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        /**
         * Lookup by id: orderWorksheetNo stays null.
         */
        public DealOrderDetailsData(int orderId) {
            this.orderId = orderId;
        }

        /**
         * Lookup by worksheet number: orderId stays 0, so a reader cannot tell this from an id of
         * 0 by that field alone.
         */
        public DealOrderDetailsData(String orderWorksheetNo) {
            this.orderWorksheetNo = orderWorksheetNo;
        }
    }
}
