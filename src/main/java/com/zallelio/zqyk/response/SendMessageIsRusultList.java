/*
 * Represents one row of an audit log list: the log id, creation time, customer name and three int
 * codes whose meanings are given in the field comments. Unlike most of its neighbours, it does not
 * implement Serializable.
 */
package com.zallelio.zqyk.response;

public class SendMessageIsRusultList {
    // 审核日志编号
    private int auditLogId;
    // 日志创建时间
    private String createTime;
    // 客户名称
    private String customerName;
    // 是否发短信  1是 2否
    private int letterStatus;
    // 审核状态 1待审核 2审核通过 3审核不通过
    private int reviewerStatus;
    // 审核类型 1审客户信息修改 2订单作废
    private int type;

    /**
     * The log id is an int, so an unset id reads as 0.
     */
    public void setAuditLogId(int auditLogId){
        this.auditLogId = auditLogId;
    }
    public int getAuditLogId(){
        return this.auditLogId;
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
    /**
     * Holds 1 or 2 per the field comment, and 0 if never set.
     */
    public void setLetterStatus(int letterStatus){
        this.letterStatus = letterStatus;
    }
    public int getLetterStatus(){
        return this.letterStatus;
    }
    /**
     * Holds 1 for pending, 2 for passed and 3 for rejected, and any other value is stored
     * unchanged.
     */
    public void setReviewerStatus(int reviewerStatus){
        this.reviewerStatus = reviewerStatus;
    }
    public int getReviewerStatus(){
        return this.reviewerStatus;
    }
    /**
     * type is an int code here, 1 or 2 per the field comment. The detail class
     * SendMessageIsRusultListData holds the same idea as a text label instead.
     */
    public void setType(int type){
        this.type = type;
    }
    public int getType(){
        return this.type;
    }
}
