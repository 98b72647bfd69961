/*
 * Wraps one AddCustomerDetailsData under a data field, the nesting the JSON sample below shows.
 * The constructor is the only way to build it, and a null argument is stored as is.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class AddCustomerDetailsRequestData implements Serializable {

    /**
     * data : {"address":"string","customerName":"string","fitmentStatus":0,"handleStatus":0,"level":0,"nextHandleTime":"string","phone":"string","remarks":"string","resourcesStatus":0}
     */

    private AddCustomerDetailsData data;

    public AddCustomerDetailsData getData() {
        return data;
    }

    public void setData(AddCustomerDetailsData data) {
        this.data = data;
    }

    public AddCustomerDetailsRequestData(AddCustomerDetailsData data) {
        this.data = data;
    }



}
