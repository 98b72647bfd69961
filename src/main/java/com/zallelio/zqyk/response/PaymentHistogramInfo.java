/*
 * Holds one histogram row: an int sales payment, an int payback payment and a date-time string,
 * each with a plain getter and setter, defaulting to 0 or null.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class PaymentHistogramInfo implements Serializable {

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
    private String dateTime;
    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
