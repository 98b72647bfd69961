/*
 * Serializable summary of one customer order: total and actual prices, creator and sales names,
 * creation time, order id and order number, each with a getter and setter.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class CustomerOrderGoodsListData implements Serializable {

    /**
     * Prices are ints, so they hold whole numbers only and an unset price reads as 0. Nothing here
     * checks that realityPrice stays at or below allPrice.
     */
    private int allPrice;
    private String createName;
    private String createTime;
    /**
     * orderId is a numeric key and orderNo is a separate String. The two are stored independently
     * and never cross-checked.
     */
    private int orderId;
    private String orderNo;
    private int realityPrice;
    private String salesName;

    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public int getAllPrice() {
        return allPrice;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setRealityPrice(int realityPrice) {
        this.realityPrice = realityPrice;
    }

    public int getRealityPrice() {
        return realityPrice;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getSalesName() {
        return salesName;
    }
}
