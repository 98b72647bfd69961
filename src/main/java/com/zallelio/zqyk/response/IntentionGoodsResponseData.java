/*
 * Groups an int total price, a shared remarks string and a list of waitDetermineOrderInfoDTOS
 * items, each behind a getter and a setter.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

public class IntentionGoodsResponseData implements Serializable {

    // 意向商品总价
    private int totalPrice;
    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
    public int getTotalPrice() {
        return totalPrice;
    }
    // 公共备注
    private String Remarks;
    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    // 意向商品分项
    private List<waitDetermineOrderInfoDTOS> waitDetermineOrderInfoDTOS;
    public List<waitDetermineOrderInfoDTOS> getWaitDetermineOrderInfoDTOS() {
        return waitDetermineOrderInfoDTOS;
    }

    public void setWaitDetermineOrderInfoDTOS(List<waitDetermineOrderInfoDTOS> waitDetermineOrderInfoDTOS) {
        this.waitDetermineOrderInfoDTOS = waitDetermineOrderInfoDTOS;
    }
}
