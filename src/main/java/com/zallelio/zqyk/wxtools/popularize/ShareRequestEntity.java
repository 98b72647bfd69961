/*
 * A plain bean with a getter and setter for each field and no checks: a setter stores whatever it
 * gets, null included, and a getter returns null for any field never set.
 */
package com.zallelio.zqyk.wxtools.popularize;

/**
 * Body of the shareTransfer request, sent wrapped as {"data":{...}}. All fields are boxed, so a
 * field that is never set (couponId or commodityId) is left out of the JSON.
 */
public class ShareRequestEntity {
    private Integer commodityId;

    private Integer couponId;

    private Integer createId;

    private Integer createType;

    private Integer saleId;

    private Integer shopId;

    private Integer source;

    private Integer type;

    /**
     * Unboxing any of these getters into an int throws NullPointerException when the field was
     * never set.
     */
    public Integer getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(Integer commodityId) {
        this.commodityId = commodityId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Integer getCreateId() {
        return createId;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public Integer getCreateType() {
        return createType;
    }

    public void setCreateType(Integer createType) {
        this.createType = createType;
    }

    public Integer getSaleId() {
        return saleId;
    }

    public void setSaleId(Integer saleId) {
        this.saleId = saleId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
