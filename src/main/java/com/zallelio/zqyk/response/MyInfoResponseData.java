/*
 * Holds one user's profile summary: head image, real name, role names, shop name, message count, a
 * datetime string, remarks, and two int figures, paymentGoal and salesPayment. Each field has a
 * plain getter and setter with no checks, so unset strings read as null and unset numbers read as
 * 0.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class MyInfoResponseData implements Serializable {

    //个人头像
    private String headImage;
    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
    public String getHeadImage() {
        return headImage;
    }
    //个人姓名
    private String realName;
    public void setRealName(String realName) {
        this.realName = realName;
    }
    public String getRealName() {
        return realName;
    }
    //销售业绩目标

    private int paymentGoal;

    /**
     * Nothing here relates paymentGoal to salesPayment or computes progress between them, and a
     * goal that is never set reads as 0.
     */
    public int getPaymentGoal() {
        return paymentGoal;
    }
    public void setPaymentGoal(int paymentGoal) {
        this.paymentGoal = paymentGoal;
    }

    //销售业绩回款
    private int salesPayment;
    //角色模块
    private String roleNames;
    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }
    public String getRoleNames() {
        return roleNames;
    }

    //公司名称
    private String shopName;
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
    public String getShopName() {
        return shopName;
    }

    //消息 数量
    private int myMessageCount;
    public void setMyMessageCount(int myMessageCount) {
        this.myMessageCount = myMessageCount;
    }
    public int getMyMessageCount() {
        return myMessageCount;
    }

    public int getSalesPayment() {
        return salesPayment;
    }
    public void setSalesPayment(int salesPayment) {
        this.salesPayment = salesPayment;
    }

    /**
     * The field is spelled datetime in lower case, unlike dateTime in the other response classes,
     * and its accessor names follow that spelling.
     */
    private String datetime;
    public String getDatetime() {
        return datetime;
    }
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    private String remarks;
    public String getRemarks() {
        return remarks;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
