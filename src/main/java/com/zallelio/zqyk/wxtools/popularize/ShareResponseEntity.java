/*
 * Holds the data part of the share-transfer response. createShare's callback receives it and hands
 * it to shareMiniProgram, which reads only examples, as the mini-program path; the other fields
 * are carried but not read by the shown code. Every field is a boxed type, so a field missing from
 * the response stays null.
 */
package com.zallelio.zqyk.wxtools.popularize;

public class ShareResponseEntity {
    private Integer commodityId;

    private Integer couponId;

    /**
     * Becomes the mini-program path when sharing to a chat; if it is null, the share is sent
     * without a path.
     */
    private String examples;

    private String page;

    private Integer saleId;

    private Integer share;

    private Integer shopId;

    private Integer type;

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

    public String getExamples() {
        return examples;
    }

    public void setExamples(String examples) {
        this.examples = examples;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public Integer getSaleId() {
        return saleId;
    }

    public void setSaleId(Integer saleId) {
        this.saleId = saleId;
    }

    public Integer getShare() {
        return share;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
