/*
 * Holds one day's entry: a date as text and the number of orders signed for that day.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class SigningPerformanceNumber implements Serializable {
    // 日期
    private String dateTime;
    // 单日签收量
    private int finishedCount;

    public void setDateTime(String dateTime){
        this.dateTime = dateTime;
    }
    public String getDateTime(){
        return this.dateTime;
    }
    /**
     * An int count, so an unset value reads as 0.
     */
    public void setFinishedCount(int finishedCount){
        this.finishedCount = finishedCount;
    }
    public int getFinishedCount(){
        return this.finishedCount;
    }
}
