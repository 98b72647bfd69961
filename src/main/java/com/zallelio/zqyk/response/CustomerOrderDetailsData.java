/*
 * Carries one order's details as a flat bean: customer fields, three whole-number amounts, text
 * fields, and two lists for the attached files and the goods lines. Each part is filled and read
 * only through plain accessors.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

/**
 * Details of one deal order: the customer, the amounts, the photos (imgs, joined with ";"), the
 * attached files and the goods lines.
 */
public class CustomerOrderDetailsData implements Serializable {

    /**
     * The customer's numeric id, 0 if never set.
     */
    private int customerId;
    private String customerName;
    private String customerPhone;
    private String customerAddress;
    private String salesName;
    private String orderNo;
    /**
     * allPrice, debtPrice and realityPayment are ints, so amounts hold whole units only, and
     * nothing here checks that they agree; a total of 1000 with 400 paid and 600 owed is stored as
     * given, and so is any other mix.
     */
    private int allPrice;
    private int debtPrice;
    private int realityPayment;
    /**
     * dealTime is kept as the text received and is not parsed here.
     */
    private String dealTime;
    private String remarks;
    /**
     * A single String that callers split on ";" to get the photo addresses; for example,
     * "a.jpg;b.jpg" splits into two entries.
     */
    private String imgs;
    /**
     * Both lists are null until set, and each getter returns the stored list itself, so changes
     * made through it alter this object.
     */
    private List<AccessorySitesFiles> accessorySites;
    private List<CustomerOrderDetailsGoodsList> goodsList;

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

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public int getDebtPrice() {
        return debtPrice;
    }

    public void setDebtPrice(int debtPrice) {
        this.debtPrice = debtPrice;
    }

    public int getRealityPayment() {
        return realityPayment;
    }

    public void setRealityPayment(int realityPayment) {
        this.realityPayment = realityPayment;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public List<AccessorySitesFiles> getAccessorySites() {
        return accessorySites;
    }

    public void setAccessorySites(List<AccessorySitesFiles> accessorySites) {
        this.accessorySites = accessorySites;
    }

    public List<CustomerOrderDetailsGoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CustomerOrderDetailsGoodsList> goodsList) {
        this.goodsList = goodsList;
    }
}
