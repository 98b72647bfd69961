/*
 * Carries an int status and one delivery-and-installation detail record. The record holds customer
 * contact strings, a goods list, and for delivery and for installation its finish images, finish
 * remarks, finishing user, coordinates, names, status and completion time. The outer object owns
 * the record through its data field, and every accessor reads or writes only its own field. Fields
 * start at Java defaults, so an absent status or coordinate reads as 0 and an absent string reads
 * as null.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

public class DeliveryAndInstallDetailsResponse implements Serializable {

    //状态码
    private int status;
    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    // 安装/配送详情
    private DeliveryAndInstallDetailsData data;
    /**
     * Replacing data swaps the whole record at once; after setData(null), getData returns null.
     */
    public void setData(DeliveryAndInstallDetailsData data) {
        this.data = data;
    }
    public DeliveryAndInstallDetailsData getData() {
        return data;
    }

    /**
     * Declared without static, so each instance keeps a hidden reference to its enclosing
     * response. Creating one from outside therefore needs outerInstance.new
     * DeliveryAndInstallDetailsData(), and Java serialization writes the enclosing response along
     * with it.
     */
    public class DeliveryAndInstallDetailsData implements Serializable {
        /**
         * The customer and remark strings here are passed through their accessors unchanged, with
         * no trimming or validation, and stay null until set.
         */
        private String createRemarks;
        private String customerAddress;
        private String customerName;
        private String customerPhone;

        //商品List
        private List<CustomerOrderDetailsGoodsList> list;


        /**
         * Image references are kept as one string rather than a list, and the accessors neither
         * split nor join it, so any separator inside is left to the code that fills and reads it.
         */
        private String deliveryFinishImgs;
        private String deliveryFinishRemarks;

        private String deliveryFinishUser;
        /**
         * Delivery latitude and longitude default to 0, so from these fields alone a record with
         * no position cannot be told apart from a real position at 0, 0.
         */
        private float deliveryLat;
        private float deliveryLng;


        //配送Name
        private String deliveryNames;

        //配送状态
        private int deliveryStatus;
        /**
         * designateTime, like the two completion times, is a plain string, and this class does no
         * date parsing or formatting.
         */
        private String designateTime;


        /**
         * Installation counterparts of the delivery fields above, with the same single-string
         * images and float coordinates.
         */
        private String installFinishImgs;
        private String installFinishRemarks;
        private String installFinishUser;
        private float installLat;
        private float installLng;

        //安装Name
        private String installNames;
        /**
         * Order number and worksheet number are strings rather than numbers, so their text comes
         * back exactly as it was set.
         */
        private String orderNo;
        private String orderWorksheetNo;
        //安装完成时间
        private String installRealityTime;
        //配送完成时间
        private String deliveryRealityTime ;
        //安装状态
        private int installStatus;

        public void setCreateRemarks(String createRemarks) {
            this.createRemarks = createRemarks;
        }
        public String getCreateRemarks() {
            return createRemarks;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }
        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }
        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }
        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setDeliveryFinishImgs(String deliveryFinishImgs) {
            this.deliveryFinishImgs = deliveryFinishImgs;
        }
        public String getDeliveryFinishImgs() {
            return deliveryFinishImgs;
        }

        public void setDeliveryFinishRemarks(String deliveryFinishRemarks) {
            this.deliveryFinishRemarks = deliveryFinishRemarks;
        }
        public String getDeliveryFinishRemarks() {
            return deliveryFinishRemarks;
        }

        public void setDeliveryFinishUser(String deliveryFinishUser) {
            this.deliveryFinishUser = deliveryFinishUser;
        }
        public String getDeliveryFinishUser() {
            return deliveryFinishUser;
        }

        public void setDeliveryLat(float deliveryLat) {
            this.deliveryLat = deliveryLat;
        }
        public float getDeliveryLat() {
            return deliveryLat;
        }

        public void setDeliveryLng(float deliveryLng) {
            this.deliveryLng = deliveryLng;
        }
        public float getDeliveryLng() {
            return deliveryLng;
        }

        public void setDeliveryNames(String deliveryNames) {
            this.deliveryNames = deliveryNames;
        }
        public String getDeliveryNames() {
            return deliveryNames;
        }

        /**
         * Any int is accepted here, with no range check, and an unset status reads as 0.
         */
        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }
        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setInstallFinishImgs(String installFinishImgs) {
            this.installFinishImgs = installFinishImgs;
        }
        public String getInstallFinishImgs() {
            return installFinishImgs;
        }

        public void setInstallFinishRemarks(String installFinishRemarks) {
            this.installFinishRemarks = installFinishRemarks;
        }
        public String getInstallFinishRemarks() {
            return installFinishRemarks;
        }

        public void setInstallFinishUser(String installFinishUser) {
            this.installFinishUser = installFinishUser;
        }
        public String getInstallFinishUser() {
            return installFinishUser;
        }

        public void setInstallLat(float installLat) {
            this.installLat = installLat;
        }
        public float getInstallLat() {
            return installLat;
        }

        public void setInstallLng(float installLng) {
            this.installLng = installLng;
        }
        public float getInstallLng() {
            return installLng;
        }

        public void setInstallNames(String installNames) {
            this.installNames = installNames;
        }

        /**
         * The installRealityTime setter and getter are not next to each other; the getter appears
         * further down.
         */
        public void setInstallRealityTime(String installRealityTime) {
            this.installRealityTime = installRealityTime;
        }

        public String getDeliveryRealityTime() {
            return deliveryRealityTime;
        }

        public void setDeliveryRealityTime(String deliveryRealityTime) {
            this.deliveryRealityTime = deliveryRealityTime;
        }

        public String getDesignateTime() {
            return designateTime;
        }

        public void setDesignateTime(String designateTime) {
            this.designateTime = designateTime;
        }

        public String getInstallRealityTime() {
            return installRealityTime;
        }

        public String getInstallNames() {
            return installNames;
        }

        public void setInstallStatus(int installStatus) {
            this.installStatus = installStatus;
        }
        public int getInstallStatus() {
            return installStatus;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference show up
         * in this record.
         */
        public List<CustomerOrderDetailsGoodsList> getList() {
            return list;
        }

        /**
         * Keeps the caller's list without copying it, so later changes made by the caller are
         * visible here; null is stored as given.
         */
        public void setList(List<CustomerOrderDetailsGoodsList> list) {
            this.list = list;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }
        public void setOrderWorksheetNo(String orderWorksheetNo) {
            this.orderWorksheetNo = orderWorksheetNo;
        }

        public String getOrderWorksheetNo() {
            return orderWorksheetNo;
        }
    }
}
