/*
 * Carries one after-sales work order for display. It holds the creator's remarks and images, the
 * customer's name, address and phone, who handled and who signed for the order, its number and two
 * int status codes. Every value is stored and returned exactly as set, with no conversion. Image
 * lists travel as single comma-separated strings and times as text, so any splitting or parsing
 * falls to the caller.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class ResponseAfterDetails implements Serializable {
    // 售后人员
    private String afterName;
    // 下单人员上传的图片地址  用途：前端解析展示集合数据用逗号分隔开
    private String createImgs;
    // 下单人员填写的备注信息  用途：前端展示
    private String createRemarks;
    // 创建时间  用途：前端展示
    private String createTime;
    // 客户地址 用途：前端展示
    private String customerAddress;
    // 客户名称
    private String customerName;
    // 客户电话 {用途：前端拨打电话}
    private String customerPhone;
    // 是否更换部件  1是  2否  用途：前端展示
    private int exchangePartStatus;
    // 签收员姓名  用途：前端展示
    private String finishName;
    // 签收时间  用途：前端展示
    private String finishTime;
    // 售后人员处理备注  用途：前端展示
    private String handleRemarks;
    // 售后人员上传的图片地址 用途：前端解析展示集合数据用逗号分隔开
    private String imgs;
    // 售后工单表编号
    private String orderAfterNo;

    // 售后状态
    private int orderAfterStatus;

    /**
     * orderAfterStatus has no documented codes here, and as an int it reads 0 when never set,
     * which cannot be told apart from a real 0.
     */
    public int getOrderAfterStatus() {
        return orderAfterStatus;
    }

    public void setOrderAfterStatus(int orderAfterStatus) {
        this.orderAfterStatus = orderAfterStatus;
    }

    public String getAfterName() {
        return afterName;
    }
    public void setAfterName(String afterName) {
        this.afterName = afterName;
    }
    /**
     * Returns the raw comma-separated string, for example "a,b" for two images. Splitting it is
     * left to the caller, and the value may be null.
     */
    public String getCreateImgs() {
        return createImgs;
    }

    public void setCreateImgs(String createImgs) {
        this.createImgs = createImgs;
    }

    public String getCreateRemarks() {
        return createRemarks;
    }

    public void setCreateRemarks(String createRemarks) {
        this.createRemarks = createRemarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * The phone is kept as a String, so leading zeros and symbols survive, unlike with a numeric
     * type.
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * The field comment gives the codes as 1 for yes and 2 for no, so 0 here means the value was
     * never set.
     */
    public int getExchangePartStatus() {
        return exchangePartStatus;
    }

    public void setExchangePartStatus(int exchangePartStatus) {
        this.exchangePartStatus = exchangePartStatus;
    }

    public String getFinishName() {
        return finishName;
    }

    public void setFinishName(String finishName) {
        this.finishName = finishName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getHandleRemarks() {
        return handleRemarks;
    }

    public void setHandleRemarks(String handleRemarks) {
        this.handleRemarks = handleRemarks;
    }

    /**
     * These are the after-sales staff's images, kept apart from createImgs, and use the same
     * comma-separated form.
     */
    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getOrderAfterNo() {
        return orderAfterNo;
    }

    public void setOrderAfterNo(String orderAfterNo) {
        this.orderAfterNo = orderAfterNo;
    }
}
