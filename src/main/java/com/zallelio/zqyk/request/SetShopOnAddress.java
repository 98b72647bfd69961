package com.zallelio.zqyk.request;

/**
 * One shop id, sent as {"shopId":n}: the shop to switch to, or the shop whose salespeople are
 * listed.
 */
public class SetShopOnAddress {
    private int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public SetShopOnAddress(int shopId) {
        this.shopId = shopId;
    }
}
