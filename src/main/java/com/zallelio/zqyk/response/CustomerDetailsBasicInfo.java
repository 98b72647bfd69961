/*
 * Holds the basic customer section as flat fields: text values as String, and the star level and
 * status values as int codes whose meanings are not defined here.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * Basic section of the customer details: name, contact, salesperson, star level, the status codes and
 * the remarks.
 */
public class CustomerDetailsBasicInfo implements Serializable {

    private String customerName;
    private String customerPhone;
    private String customerAddress;
    /**
     * Holds the salesperson's name only, not an id.
     */
    private String salesName;
    /**
     * Star level as an int; it stays 0 when never set, and no range is checked.
     */
    private int level;
    /**
     * handleStatus, fitmentStatus, resourcesStatus and customerStatus are stored as raw ints with
     * no check or mapping, so any value is kept as given, including 0 for one never set.
     */
    private int handleStatus;
    private int fitmentStatus;
    private int resourcesStatus;
    private int customerStatus;
    /**
     * Remarks is free text and stays null when never set, unlike the int fields, which fall back
     * to 0.
     */
    private String remarks;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public int getFitmentStatus() {
        return fitmentStatus;
    }

    public void setFitmentStatus(int fitmentStatus) {
        this.fitmentStatus = fitmentStatus;
    }

    public int getResourcesStatus() {
        return resourcesStatus;
    }

    public void setResourcesStatus(int resourcesStatus) {
        this.resourcesStatus = resourcesStatus;
    }

    public int getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(int customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
