/*
 * Holds the full record of one audit: creator remarks, creation time, customer name, and the
 * reviewer's name, remarks, status and time. All values are stored as set with no checks. The
 * status is an int code, while the audit type is a text label rather than the number used in the
 * list row.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class SendMessageIsRusultListData implements Serializable {
    // 客户创建人备注
    private String createRemarks;
    // 创建时间
    private String createTime;
    // 客户名称
    private String customerName;
    // 审核人
    private String reviewerName;
    // 审核人备注
    private String reviewerRemarks;
    // 审核状态 1待审核 2审核通过 3审核不通过
    private int reviewerStatus;
    // 审核时间
    private String reviewerTime;
    // 审核类型  修改客户信息 取消订单
    private String type;

    /**
     * These are the creator's remarks, kept apart from the reviewer's remarks set further down.
     */
    public void setCreateRemarks(String createRemarks){
        this.createRemarks = createRemarks;
    }
    public String getCreateRemarks(){
        return this.createRemarks;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public String getCustomerName(){
        return this.customerName;
    }
    public void setReviewerName(String reviewerName){
        this.reviewerName = reviewerName;
    }
    public String getReviewerName(){
        return this.reviewerName;
    }
    public void setReviewerRemarks(String reviewerRemarks){
        this.reviewerRemarks = reviewerRemarks;
    }
    public String getReviewerRemarks(){
        return this.reviewerRemarks;
    }
    /**
     * Codes are 1 for pending, 2 for passed and 3 for rejected, and 0 means the value was never
     * set.
     */
    public void setReviewerStatus(int reviewerStatus){
        this.reviewerStatus = reviewerStatus;
    }
    public int getReviewerStatus(){
        return this.reviewerStatus;
    }
    /**
     * The time is kept as text with no parsing, so its format is whatever the sender supplied.
     */
    public void setReviewerTime(String reviewerTime){
        this.reviewerTime = reviewerTime;
    }
    public String getReviewerTime(){
        return this.reviewerTime;
    }
    /**
     * Holds a readable label rather than a numeric code, so comparing it with the int type in
     * SendMessageIsRusultList needs a mapping that this class does not provide.
     */
    public void setType(String type){
        this.type = type;
    }
    public String getType(){
        return this.type;
    }
}
