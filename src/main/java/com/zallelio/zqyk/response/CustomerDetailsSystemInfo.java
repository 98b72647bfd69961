/*
 * Serializable holder for system-side customer metadata: a customer code, creator, first sales and
 * shop names, and four time values. All are Strings passed through the getters and setters
 * unchanged.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class CustomerDetailsSystemInfo implements Serializable {

    private String customerCode;
    private String createName;
    private String firstSalesName;
    private String shopName;
    /**
     * The four time fields are plain text, not parsed dates, so comparing or sorting them depends
     * on the format of the text supplied. Nothing here checks that createTime precedes updateTime.
     */
    private String createTime;
    private String updateTime;
    /**
     * The last and next handle times are independent fields, so setting one never updates the
     * other.
     */
    private String lastHandleTime;
    private String nextHandleTime;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getFirstSalesName() {
        return firstSalesName;
    }

    public void setFirstSalesName(String firstSalesName) {
        this.firstSalesName = firstSalesName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getLastHandleTime() {
        return lastHandleTime;
    }

    public void setLastHandleTime(String lastHandleTime) {
        this.lastHandleTime = lastHandleTime;
    }

    public String getNextHandleTime() {
        return nextHandleTime;
    }

    public void setNextHandleTime(String nextHandleTime) {
        this.nextHandleTime = nextHandleTime;
    }
}
