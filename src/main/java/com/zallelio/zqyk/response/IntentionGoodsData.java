/*
 * Describes one goods line: an order-info id, type name, model, top name, rule, int price, int
 * quantity and remarks. Each field has a plain getter and setter with no checks, and nothing here
 * derives a line total from price and quantity.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class IntentionGoodsData implements Serializable {

    private int orderInfoId;
    public void setOrderInfoId(int orderInfoId) {
        this.orderInfoId = orderInfoId;
    }
    public int getOrderInfoId() {
        return orderInfoId;
    }

    private String goodsTypeName;
    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }
    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    private String model;
    public void setModel(String model) {
        this.model = model;
    }
    public String getModel() {
        return model;
    }
    private String topName;
    private String rule;
    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }
    public String getTopName() {
        return topName;
    }

    /**
     * price is an int with no unit given here, so it holds whole numbers only, and any line total
     * has to be computed outside this class.
     */
    private int price;
    public void setPrice(int price) {
        this.price = price;
    }
    public int getPrice() {
        return price;
    }

    private int quantity;
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    public int getQuantity() {
        return quantity;
    }

    private String remarks;
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public String getRemarks() {
        return remarks;
    }
}
