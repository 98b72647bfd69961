/*
 * Pairs a real name with a deal count for one list row. dealCount is stored as a String, so any
 * arithmetic on it needs parsing first.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class dealCountListDetails implements Serializable {
    private String realName;

    public String getDealCount() {
        return dealCount;
    }

    public void setDealCount(String dealCount) {
        this.dealCount = dealCount;
    }

    private String dealCount;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
