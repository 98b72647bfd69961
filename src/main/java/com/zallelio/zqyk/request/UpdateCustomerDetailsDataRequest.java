/*
 * Wraps one UpdateCustomerDetailsData, a class from the response package, under a data field set
 * by the only constructor.
 */
package com.zallelio.zqyk.request;

import com.zallelio.zqyk.response.UpdateCustomerDetailsData;

public class UpdateCustomerDetailsDataRequest {
    private UpdateCustomerDetailsData data;

    public UpdateCustomerDetailsData getData() {
        return data;
    }

    public void setData(UpdateCustomerDetailsData data) {
        this.data = data;
    }

    public UpdateCustomerDetailsDataRequest(UpdateCustomerDetailsData data) {
        this.data = data;
    }
}
