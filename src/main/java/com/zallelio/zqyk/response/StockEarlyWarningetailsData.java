/*
 * Carries one goods item's identifying text (name, model, category name and code) and two int
 * stock counts.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * Stock of one goods item: the total quantity and the quantity still waiting for delivery.
 */
public class StockEarlyWarningetailsData implements Serializable {

    private String name;
    private String model;
    private String goodsTypeName;
    /**
     * Stored as a String, so any leading zeros in a code are kept.
     */
    private String goodsCode;
    /**
     * sumQuantity and waitingDeliveryQuantity are stored separately and nothing here subtracts
     * them; a total of 20 with 5 waiting leaves 15 free only if a caller computes it.
     */
    private int sumQuantity;
    private int waitingDeliveryQuantity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public int getSumQuantity() {
        return sumQuantity;
    }

    public void setSumQuantity(int sumQuantity) {
        this.sumQuantity = sumQuantity;
    }

    public int getWaitingDeliveryQuantity() {
        return waitingDeliveryQuantity;
    }

    public void setWaitingDeliveryQuantity(int waitingDeliveryQuantity) {
        this.waitingDeliveryQuantity = waitingDeliveryQuantity;
    }
}
