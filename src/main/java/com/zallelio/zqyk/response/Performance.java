/*
 * Holds a summary of sales payment, payback payment and goal.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class Performance implements Serializable {

    /**
     * salesPayment is a long while the other two are ints, so it can hold totals above 2147483647
     * that paybackPayment and goal cannot.
     */
    private long salesPayment;
    private int paybackPayment;
    public long getSalesPayment() {
        return salesPayment;
    }

    public void setSalesPayment(long salesPayment) {
        this.salesPayment = salesPayment;
    }

    public int getPaybackPayment() {
        return paybackPayment;
    }

    public void setPaybackPayment(int paybackPayment) {
        this.paybackPayment = paybackPayment;
    }
    private int goal;

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }
}
