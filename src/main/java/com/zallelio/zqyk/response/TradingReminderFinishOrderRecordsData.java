/*
 * Describes one record: a sales name, order and customer ids, the customer's contact details, a
 * local checked flag and four nullable Integer codes. The ids are primitive ints that read 0 when
 * unset. The Integer fields can hold null, so code that unboxes them into int throws a
 * NullPointerException when a value is missing.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class TradingReminderFinishOrderRecordsData implements Serializable {
    /**
     * Capitalised field name, while its accessors use salesName.
     */
    private String SalesName;
    private int orderId;
    /**
     * Starts as false and changes only through setIschecked. No other field affects it.
     */
    private boolean ischecked=false;
    private int customerId;
    private String customerName;
    private String customerPhone;
    private String customerAddress;
    /**
     * Boxed Integer, so null stays distinct from 0. Compare it with equals rather than ==, because
     * == on Integer checks identity outside the small cached range.
     */
    private Integer fitmentStatus;
    private Integer level;
    private Integer resourcesStatus;
    private Integer newNotHandleDay;

    public String getSalesName() {
        return SalesName;
    }

    public void setSalesName(String salesName) {
        SalesName = salesName;
    }

    /**
     * Unlike the Integer fields below, an unset orderId reads as 0 rather than null.
     */
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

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

    public Integer getFitmentStatus() {
        return fitmentStatus;
    }

    public void setFitmentStatus(Integer fitmentStatus) {
        this.fitmentStatus = fitmentStatus;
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

    /**
     * Returns null when never set. Assigning it straight to an int unboxes it and throws in that
     * case.
     */
    public Integer getNewNotHandleDay() {
        return newNotHandleDay;
    }

    public void setNewNotHandleDay(Integer newNotHandleDay) {
        this.newNotHandleDay = newNotHandleDay;
    }
}
