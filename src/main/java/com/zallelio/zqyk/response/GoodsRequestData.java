package com.zallelio.zqyk.response;

/**
 * EventBus event: the goods item picked for an intended product, its id and name.
 */
public class GoodsRequestData {

    private int goodId;
    private String goodName;

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }
}
