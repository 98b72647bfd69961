/*
 * Describes one goods line, with text fields that name and classify the item and int fields for
 * its price and quantity.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * One goods line of an order or work order.
 */
public class CustomerOrderDetailsGoodsList implements Serializable {

    private String name;
    private String topname;
    private String model;
    private String goodsTypeName;
    private String specimenShopName;
    /**
     * price and quantity are separate ints and no line total is stored; a line priced 250 with
     * quantity 3 comes to 750 only if a caller multiplies them.
     */
    private int price;
    private int quantity;
    /**
     * The line's own remarks, which stay null when absent and are separate from any order-level
     * remarks.
     */
    private String remarks;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopname() {
        return topname;
    }

    public void setTopname(String topname) {
        this.topname = topname;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getSpecimenShopName() {
        return specimenShopName;
    }

    public void setSpecimenShopName(String specimenShopName) {
        this.specimenShopName = specimenShopName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
