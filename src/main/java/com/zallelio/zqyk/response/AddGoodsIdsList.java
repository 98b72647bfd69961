/*
 * Holds one int goodsIds, a single value rather than a list, which defaults to 0.
 */
package com.zallelio.zqyk.response;

public class AddGoodsIdsList {
    private int goodsIds;

    public int getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(int goodsIds) {
        this.goodsIds = goodsIds;
    }
}
