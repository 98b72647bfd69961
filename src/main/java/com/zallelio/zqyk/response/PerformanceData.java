/*
 * Holds goal, salesPayment and paybackPayment as ints. These are the same three figures as
 * Performance, but here salesPayment is limited to the int range, at most 2147483647, and the two
 * classes share no type.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class PerformanceData implements Serializable {

    private int goal;
    public int getGoal() {
        return goal;
    }
    public void setGoal(int goal) {
        this.goal = goal;
    }
    private int salesPayment;
    public int getSalesPayment() {
        return salesPayment;
    }

    public void setSalesPayment(int salesPayment) {
        this.salesPayment = salesPayment;
    }
    private int paybackPayment;
    public int getPaybackPayment() {
        return paybackPayment;
    }

    public void setPaybackPayment(int paybackPayment) {
        this.paybackPayment = paybackPayment;
    }

}
