/*
 * Carries two counters for a statistics screen, the waiting worksheets and the worksheets finished
 * today, as a serializable bean with plain accessors. Both counters are 0 until set.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * 界面统计
 */

public class WorksheetStatisticsData implements Serializable {
    private int waitWorksheet;
    private int todayFinishWorksheet;

    public void setWaitWorksheet(int waitWorksheet) {
        this.waitWorksheet = waitWorksheet;
    }

    public int getWaitWorksheet() {
        return waitWorksheet;
    }

    public void setTodayFinishWorksheet(int todayFinishWorksheet) {
        this.todayFinishWorksheet = todayFinishWorksheet;
    }

    public int getTodayFinishWorksheet() {
        return todayFinishWorksheet;
    }
}
