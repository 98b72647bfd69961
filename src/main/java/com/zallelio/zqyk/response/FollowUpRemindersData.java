/*
 * Holds five independent int counters, each with its own getter and setter. No method combines or
 * cross-checks them, and a counter that is never set reads as 0.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class FollowUpRemindersData implements Serializable {

    //7天未跟进次数
    private int sevenNotHandleCount;
    /**
     * Every setter stores the value as given, so negative numbers are kept unchanged.
     */
    public void setSevenNotHandleCount(int sevenNotHandleCount) {
        this.sevenNotHandleCount = sevenNotHandleCount;
    }
    public int getSevenNotHandleCount() {
        return this.sevenNotHandleCount;
    }

    //有计划未完成数量
    private int planThreeHandleCount;
    public void setPlanThreeHandleCount(int planThreeHandleCount) {
        this.planThreeHandleCount = planThreeHandleCount;
    }
    public int getPlanThreeHandleCount() {
        return this.planThreeHandleCount;
    }

    //公海预警 次数
    private int aboutAutoPublicCount;
    public void setAboutAutoPublicCount(int aboutAutoPublicCount) {
        this.aboutAutoPublicCount = aboutAutoPublicCount;
    }
    public int getAboutAutoPublicCount() {
        return this.aboutAutoPublicCount;
    }

    //未指派数量
    private int threeAssignCount;
    public void setThreeAssignCount(int threeAssignCount) {
        this.threeAssignCount = threeAssignCount;
    }
    public int getThreeAssignCount() {
        return this.threeAssignCount;
    }

    //系统信息
    private int message;
    /**
     * message is an int count, not text, and each setter call replaces the previous count.
     */
    public void setMessage(int message) {
        this.message = message;
    }
    public int getMessage() {
        return this.message;
    }
}
