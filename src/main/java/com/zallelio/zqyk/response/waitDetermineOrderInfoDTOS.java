/*
 * Describes one goods line of an order waiting for confirmation. It holds the order info id, the
 * quantity, a rule string, remarks and the goods' id, type name, type id, model, top name, code
 * and price. Every member is a plain field with a getter and setter and no validation. Price is
 * held as an int, so it cannot carry fractional amounts of its unit.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class waitDetermineOrderInfoDTOS implements Serializable {

    private int orderInfoId;
    private int quantity;
    /**
     * The field is named Rule with a capital letter, while its accessors are getRule and setRule.
     */
    private String Rule;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    private String remarks;//备注

    public void setOrderInfoId(int orderInfoId) {
        this.orderInfoId = orderInfoId;
    }

    public int getOrderInfoId() {
        return orderInfoId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRule() {
        return Rule;
    }

    public void setRule(String rule) {
        Rule = rule;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public String getTopName() {
        return topName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * These fields are declared after their accessors. The int fields default to 0, so a goodsId,
     * typeId or price of 0 cannot be told apart from an unset value.
     */
    private int goodsId;
    private String goodsTypeName;
    private int price;
    private int typeId;
    private String model;
    private String topName;
    private String goodsCode;
}
