/*
 * Pairs a list of daily sign-off counts with a total.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

public class SigningPerformanceNumberData implements Serializable {
    /**
     * The list is stored by reference, so changes to the caller's list show through getList.
     */
    private List<SigningPerformanceNumber> list;
    private int sumFinished;

    public void setList(List<SigningPerformanceNumber> list){
        this.list = list;
    }
    public List<SigningPerformanceNumber> getList(){
        return this.list;
    }
    /**
     * sumFinished is set separately and not computed from the list. It can therefore differ from
     * adding up the finishedCount of each entry, for example a list with counts 2 and 3 alongside
     * a sumFinished of 0.
     */
    public void setSumFinished(int sumFinished){
        this.sumFinished = sumFinished;
    }
    public int getSumFinished(){
        return this.sumFinished;
    }
}
