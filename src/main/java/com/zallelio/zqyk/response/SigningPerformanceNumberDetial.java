/*
 * Pairs a person's name with their sign-off count, both stored as set.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class SigningPerformanceNumberDetial implements Serializable {
    private int finishedCount;
    private String realName;

    /**
     * Defaults to 0 when never set.
     */
    public void setFinishedCount(int finishedCount){
        this.finishedCount = finishedCount;
    }
    public int getFinishedCount(){
        return this.finishedCount;
    }
    public void setRealName(String realName){
        this.realName = realName;
    }
    public String getRealName(){
        return this.realName;
    }
}
