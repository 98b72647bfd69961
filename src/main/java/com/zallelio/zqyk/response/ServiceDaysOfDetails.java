/*
 * Carries one service work order for display: creation time and remarks, the customer's name,
 * address and phone, the time it was assigned, the sign-off name, remarks, time and images, a
 * handled flag, the order number and the service item names. All values pass through unchanged.
 * Images come as one comma-separated string and times as text.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class ServiceDaysOfDetails implements Serializable {
    /**
     * This field starts with a capital letter, unlike its accessors getCreateTime and
     * setCreateTime, so anything keyed on field names sees CreateTime. It also has no comment,
     * unlike the fields below it.
     */
    private String CreateTime;


    /*创建备注     用途：前端展示*/
    private String createRemarks;
    /*客户地址    用途：前端展示*/
    private String customerAddress;
    /*客户名称    用途：前端展示*/
    private String customerName;
    /*客户电话    用途：前端拨打电话*/
    private String customerPhone;
    /*委派时间    用途：前端展示*/
    private String designateTime;
    /*签收人姓名    用途：前端展示*/
    private String finishName;
    /*签收备注    用途：前端展示*/
    private String finishRemarks;
    /*签收时间    用途：前端展示*/
    private String finishTime;
    /*处理状态    1已处理  2未处理    用途：前端展示*/
    private int handleStatus;
    /*签收图片   用途：前端解析展示集合数据用逗号分隔开*/
    private String imgs;
    /*服务单编号*/
    private String orderServicesNo;
    /*服务项目名     用途：前端展示*/
    private String servicesNames;

    /**
     * Returns the capitalised CreateTime field, which the setter below assigns without this.
     * because the parameter name differs in case.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateRemarks() {
        return createRemarks;
    }

    public void setCreateRemarks(String createRemarks) {
        this.createRemarks = createRemarks;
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
     * Kept as a String so that leading zeros and symbols survive.
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getDesignateTime() {
        return designateTime;
    }

    public void setDesignateTime(String designateTime) {
        this.designateTime = designateTime;
    }

    public String getFinishName() {
        return finishName;
    }

    public void setFinishName(String finishName) {
        this.finishName = finishName;
    }

    public String getFinishRemarks() {
        return finishRemarks;
    }

    public void setFinishRemarks(String finishRemarks) {
        this.finishRemarks = finishRemarks;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Codes are 1 for handled and 2 for not handled, so a value of 0 means it was never set.
     */
    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    /**
     * Returns the raw comma-separated string, for example "a,b" for two images. Splitting it is
     * the caller's job.
     */
    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getOrderServicesNo() {
        return orderServicesNo;
    }

    public void setOrderServicesNo(String orderServicesNo) {
        this.orderServicesNo = orderServicesNo;
    }

    /**
     * servicesNames is one string even though the name is plural, so any list of names arrives
     * already joined.
     */
    public String getServicesNames() {
        return servicesNames;
    }

    public void setServicesNames(String servicesNames) {
        this.servicesNames = servicesNames;
    }
}
