/*
 * Holds the values for adding a customer in nine fields, filled either one by one through setters
 * or all at once through the full constructor. None of the values is checked, so a phone or time
 * string is kept exactly as passed. It is the object that AddCustomerDetailsRequestData holds as
 * its data.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class AddCustomerDetailsData implements Serializable {


        /**
         * address : string  地址
         * customerName : string  客戶名稱
         * fitmentStatus : 0  装修状态
         * handleStatus : 0  跟进状态
         * level : 0    客户等级
         * nextHandleTime : string  下次回访时间
         * phone : string  手机号码
         * remarks : string  备注
         * resourcesStatus : 0  资源状态
         */

        private String address;
        private String customerName;
        /**
         * The status and level fields are int codes. Left unset they read as 0, which this object
         * cannot tell apart from a real code 0.
         */
        private int fitmentStatus;
        private int handleStatus;
        private int level;
        /**
         * The next visit time is a free string; no format is parsed or enforced here.
         */
        private String nextHandleTime;
        private String phone;
        private String remarks;
        private int resourcesStatus;

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setFitmentStatus(int fitmentStatus) {
            this.fitmentStatus = fitmentStatus;
        }

        public int getFitmentStatus() {
            return fitmentStatus;
        }

        public void setHandleStatus(int handleStatus) {
            this.handleStatus = handleStatus;
        }

        public int getHandleStatus() {
            return handleStatus;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNextHandleTime(String nextHandleTime) {
            this.nextHandleTime = nextHandleTime;
        }

        public String getNextHandleTime() {
            return nextHandleTime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setResourcesStatus(int resourcesStatus) {
            this.resourcesStatus = resourcesStatus;
        }

        public int getResourcesStatus() {
            return resourcesStatus;
        }

    /**
     * Empty form for filling through setters: every String field starts null and every int field
     * starts at 0.
     */
    public AddCustomerDetailsData() {
    }

    /**
     * Assigns every field in declaration order. Arguments are taken as they are, null strings
     * included.
     */
    public AddCustomerDetailsData(String address, String customerName, int fitmentStatus, int handleStatus, int level, String nextHandleTime, String phone, String remarks, int resourcesStatus) {
        this.address = address;
        this.customerName = customerName;
        this.fitmentStatus = fitmentStatus;
        this.handleStatus = handleStatus;
        this.level = level;
        this.nextHandleTime = nextHandleTime;
        this.phone = phone;
        this.remarks = remarks;
        this.resourcesStatus = resourcesStatus;
    }
}
