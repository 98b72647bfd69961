/*
 * Holds a customer order save request. Its three constructors each fill a different set of fields
 * around a shared customerId: goods ids, a priced list of items with remarks, or creation remarks.
 * Fields a constructor does not set stay null or 0, so the constructor used decides what the
 * object carries.
 */
package com.zallelio.zqyk.request;

import com.zallelio.zqyk.response.waitDetermineOrderInfoDTOS;

import java.io.Serializable;
import java.util.List;

public class UpSavecustomerDetailsRequest implements Serializable {


    /**
     * customerId : 0
     * waitDetermineOrderInfoDTOS : [{"goodsId":0,"number":0}]
     * remarks : string
     * totalPrice : 0
     */

    private int customerId;
    /**
     * The field shares its name with its element type waitDetermineOrderInfoDTOS; Java tells the
     * two apart by context.
     */
    private List<waitDetermineOrderInfoDTOS> waitDetermineOrderInfoDTOS;
    private String remarks;
    private int totalPrice;
    private String createRemarks;

    private List<Integer> goodsIds;

    public List<Integer> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<waitDetermineOrderInfoDTOS> getWaitDetermineOrderInfoDTOS() {
        return waitDetermineOrderInfoDTOS;
    }

    public void setWaitDetermineOrderInfoDTOS(List<waitDetermineOrderInfoDTOS> waitDetermineOrderInfoDTOS) {
        this.waitDetermineOrderInfoDTOS = waitDetermineOrderInfoDTOS;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Leaves totalPrice at 0 and remarks, createRemarks and the item list null.
     */
    public UpSavecustomerDetailsRequest(int customerId, List<Integer> goodsIds) {
        this.customerId = customerId;
        this.goodsIds = goodsIds;
    }


    /**
     * Leaves goodsIds and createRemarks null. totalPrice is an int, so it holds no fractional
     * amount.
     */
    public UpSavecustomerDetailsRequest(int customerId, int totalPrice, String remarks, List<waitDetermineOrderInfoDTOS> waitDetermineOrderInfoDTOS) {
        this.customerId = customerId;
        this.totalPrice = totalPrice;
        this.remarks = remarks;
        this.waitDetermineOrderInfoDTOS = waitDetermineOrderInfoDTOS;
    }

    public String getCreateRemarks() {
        return createRemarks;
    }

    public void setCreateRemarks(String createRemarks) {
        this.createRemarks = createRemarks;
    }

    /**
     * Leaves totalPrice at 0 and goodsIds, remarks and the item list null.
     */
    public UpSavecustomerDetailsRequest(int customerId, String createRemarks) {
        this.customerId = customerId;
        this.createRemarks = createRemarks;
    }


}
