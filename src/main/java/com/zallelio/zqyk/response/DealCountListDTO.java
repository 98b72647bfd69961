/*
 * Serializable pair of a dateTime and a dealCount. Both are Strings, so the count is text and must
 * be parsed by the caller before any arithmetic.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class DealCountListDTO implements Serializable {

    private String dateTime;
    private String dealCount;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDealCount() {
        return dealCount;
    }

    public void setDealCount(String dealCount) {
        this.dealCount = dealCount;
    }
}
