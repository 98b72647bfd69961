/*
 * A request body carrying a single customer id; the constructor sets it and the setter can replace
 * it later.
 */
package com.zallelio.zqyk.request;

/**
 * One customer id, sent as {"customerId":n}.
 */
public class customerDetailsRequest {
    private int customerId;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public customerDetailsRequest(int customerId) {
        this.customerId = customerId;
    }
}
