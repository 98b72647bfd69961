/*
 * Holds two ints only and leaves any ratio to callers; for example, 3 deals against a goal of 10
 * is 30 percent, while a goal of 0 gives no ratio.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * Deal count against the goal for a period.
 */
public class DealCountResponseData implements Serializable {

    private int dealCount;
    private int goal;

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }
}
