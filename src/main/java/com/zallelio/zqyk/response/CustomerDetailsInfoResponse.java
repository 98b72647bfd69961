/*
 * Serializable envelope whose single field data holds a CustomerDetailsInfoData. It has only the
 * implicit no-argument constructor, so data starts null.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class CustomerDetailsInfoResponse implements Serializable {

    private CustomerDetailsInfoData data;

    public void setData(CustomerDetailsInfoData data) {
        this.data = data;
    }

    public CustomerDetailsInfoData getData() {
        return data;
    }
}
