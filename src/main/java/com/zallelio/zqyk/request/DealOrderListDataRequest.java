/*
 * Pairs a deal-order filter, DealOrderData, with a MessageDataPage paging object for a list query.
 * The filter uses boxed Integer fields, so a filter left unset is null rather than 0 and can be
 * told apart from a real code 0. The caller sets only the filters it needs through setters after
 * one of the two constructors.
 */
package com.zallelio.zqyk.request;

import com.zallelio.zqyk.response.MessageDataPage;

import java.io.Serializable;

public class DealOrderListDataRequest implements Serializable {
    /**
     * The field is named Data with a capital D, while its getter and setter are getData and
     * setData.
     */
    private DealOrderData Data;
    private MessageDataPage page;

    public MessageDataPage getPage() {

        return page;
    }

    public void setPage(MessageDataPage page) {
        this.page = page;
    }


    public DealOrderData getData() {
        return Data;
    }

    public void setData(DealOrderData data) {
        Data = data;
    }

    public DealOrderListDataRequest(DealOrderData data, MessageDataPage page) {
        Data = data;
        this.page = page;
    }

    public static class DealOrderData {
        private Integer customerStatus;

        /**
         * fitmentStatus : 0  装修状态
         * handleStatus : 0    跟进状态
         * level : 0     客户等级
         * resourcesStatus : 0    资源状态
         * salesId : 0     销售id
         */

        private Integer fitmentStatus=null;
        /**
         * The explicit null matches the default for an Integer field; customerStatus above gets
         * the same null without it.
         */
        private Integer handleStatus=null;
        /**
         * Unlike the other fields, info is public, so it can be read or written directly as well
         * as through its getter and setter.
         */
        public String info;
        private Integer level=null;
        private Integer resourcesStatus=null;
        private Integer salesId=null;

        /**
         * All filters start null.
         */
        public DealOrderData() {
        }

        /**
         * Sets only the info text; every Integer filter stays null.
         */
        public DealOrderData(String info) {
            this.info = info;
        }

        public Integer getCustomerStatus() {
            return customerStatus;
        }

        public void setCustomerStatus(Integer customerStatus) {
            this.customerStatus = customerStatus;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public Integer getFitmentStatus() {
            return fitmentStatus;
        }

        public void setFitmentStatus(Integer fitmentStatus) {
            this.fitmentStatus = fitmentStatus;
        }

        public Integer getHandleStatus() {
            return handleStatus;
        }

        public void setHandleStatus(Integer handleStatus) {
            this.handleStatus = handleStatus;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public Integer getResourcesStatus() {
            return resourcesStatus;
        }

        public void setResourcesStatus(Integer resourcesStatus) {
            this.resourcesStatus = resourcesStatus;
        }

        public Integer getSalesId() {
            return salesId;
        }

        public void setSalesId(Integer salesId) {
            this.salesId = salesId;
        }
    }

}
