/*
 * Holds four independent int counters, one each for phone, WeChat, message and visit follow-ups,
 * each behind its own getter and setter; unset counters read as 0.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class FollowScheduleResponseData implements Serializable {

    //电话数量
    private int phoneCount;
    /**
     * The setters accept any int, including negatives, and nothing here totals the four counts.
     */
    public void setPhoneCount(int phoneCount) {
        this.phoneCount = phoneCount;
    }
    public int getPhoneCount() {
        return this.phoneCount;
    }

    //微信数量
    private int wechatCount;
    public void setWechatCount(int wechatCount) {
        this.wechatCount = wechatCount;
    }
    public int getWechatCount() {
        return this.wechatCount;
    }

    //消息数量
    private int messageCount;
    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
    public int getMessageCount() {
        return this.messageCount;
    }
    //到店数量
    private int visitCount;
    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
    public int getVisitCount() {
        return this.visitCount;
    }

}
