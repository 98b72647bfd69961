/*
 * Reports two groups of customers, each with an int count and a text field naming the customers.
 * The four values are set independently, so nothing keeps a count consistent with its customer
 * text.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class RobbingCustomersResponseData implements Serializable {
    /*未抢单客户数*/
    private int failureCount;
    /*未抢单客户*/
    private String failureCustomer;
    /*已抢单客户数*/
    private int sussCount;
    /*已抢单客户*/
    private String sussCustomer;

    /**
     * Defaults to 0 when never set, the same as a real zero.
     */
    public int getFailureCount() {
        return failureCount;
    }

    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    public String getFailureCustomer() {
        return failureCustomer;
    }

    public void setFailureCustomer(String failureCustomer) {
        this.failureCustomer = failureCustomer;
    }

    /**
     * sussCount pairs with sussCustomer, just as failureCount pairs with failureCustomer.
     */
    public int getSussCount() {
        return sussCount;
    }

    public void setSussCount(int sussCount) {
        this.sussCount = sussCount;
    }

    /**
     * Returned as a single string. Any splitting into separate customers is left to the caller.
     */
    public String getSussCustomer() {
        return sussCustomer;
    }

    public void setSussCustomer(String sussCustomer) {
        this.sussCustomer = sussCustomer;
    }
}
