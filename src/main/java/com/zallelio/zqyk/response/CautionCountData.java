/*
 * Serializable holder for four integer counters (deal caution, handle, worksheet and worksheet
 * success counts), each read and written through a getter and setter.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class CautionCountData  implements Serializable{

    private int dealCautionCount;
    private int handleCount;
    /**
     * These are plain ints, so a count that was never set reads as 0 and cannot be told apart from
     * a real zero. No relation between worksheetCount and worksheetSuccessCount is enforced.
     */
    private int worksheetCount;
    private int worksheetSuccessCount;

    public int getDealCautionCount() {
        return dealCautionCount;
    }

    public void setDealCautionCount(int dealCautionCount) {
        this.dealCautionCount = dealCautionCount;
    }

    public int getHandleCount() {
        return handleCount;
    }

    public void setHandleCount(int handleCount) {
        this.handleCount = handleCount;
    }

    public int getWorksheetCount() {
        return worksheetCount;
    }

    public void setWorksheetCount(int worksheetCount) {
        this.worksheetCount = worksheetCount;
    }

    public int getWorksheetSuccessCount() {
        return worksheetSuccessCount;
    }

    public void setWorksheetSuccessCount(int worksheetSuccessCount) {
        this.worksheetSuccessCount = worksheetSuccessCount;
    }
}
