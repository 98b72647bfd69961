/*
 * Holds one row of a work-order reminder list as a plain serializable bean. Each field is read and
 * written through a matching getter and setter with no checks. Only getFinishTime changes what it
 * returns, giving an empty string when nothing was set. The integer status fields carry raw codes,
 * and nothing in this class gives them a meaning.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * 工单提醒列表
 **/

public class WorkOrderReminderData implements Serializable {
    /**
     * The time values here, createtime, finishTime and designateTime, are kept as strings and
     * never parsed, so their format is whatever the setter was given.
     */
    private String createtime;
    private int InstallStatus;//安装状态
    private int OrderAfterStatus;//售后维修状态

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getInstallStatus() {
        return InstallStatus;
    }

    public void setInstallStatus(int installStatus) {
        InstallStatus = installStatus;
    }

    public int getOrderAfterStatus() {
        return OrderAfterStatus;
    }

    public void setOrderAfterStatus(int orderAfterStatus) {
        OrderAfterStatus = orderAfterStatus;
    }

    /**
     * Returns "" instead of null when finishTime was never set, so a caller can put it straight
     * into a text view or concatenate it. The other string getters here may still return null.
     */
    public String getFinishTime() {
        return finishTime==null? "":finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    private String finishTime;
    public String getOrderServicesNo() {
        return orderServicesNo;
    }

    public void setOrderServicesNo(String orderServicesNo) {
        this.orderServicesNo = orderServicesNo;
    }

    /**
     * orderServicesNo, orderAfterNo and orderNo all carry the same original comment, but they are
     * separate fields: setting one never fills the others.
     */
    private  String orderServicesNo;//工单编号

    public String getOrderAfterNo() {
        return orderAfterNo;
    }

    public void setOrderAfterNo(String orderAfterNo) {
        this.orderAfterNo = orderAfterNo;
    }

    private  String orderAfterNo;//工单编号
    /**
     * As int fields, customerId, orderWorksheetId and worksheetId default to 0 when never set, so
     * a 0 cannot be told apart from a missing value.
     */
    private int customerId;
    private int orderWorksheetId;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getOrderWorksheetId() {
        return orderWorksheetId;
    }

    public void setOrderWorksheetId(int orderWorksheetId) {
        this.orderWorksheetId = orderWorksheetId;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * deliveryStatus, InstallStatus, OrderAfterStatus and handleStatus default to 0 when unset,
     * and no code here checks their range.
     */
    private  int deliveryStatus;//状态

    private String customerPhone;
    private String customerName;
    private int handleStatus;
    private String customerAddress;
    private String designateTime;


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

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public int getHandleStatus() {
        return handleStatus;
    }


    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }



    public String getDesignateTime() {
        return designateTime;
    }

    public void setDesignateTime(String designateTime) {
        this.designateTime = designateTime;
    }


    private String orderNo;//工单编号

    private int worksheetId;
    private String orderWorksheetNo;
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setWorksheetId(int worksheetId) {
        this.worksheetId = worksheetId;
    }

    public int getWorksheetId() {
        return worksheetId;
    }

    public void setOrderWorksheetNo(String orderWorksheetNo) {
        this.orderWorksheetNo = orderWorksheetNo;
    }

    public String getOrderWorksheetNo() {
        return orderWorksheetNo;
    }
}
