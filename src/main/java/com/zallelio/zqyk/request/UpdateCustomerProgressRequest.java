/*
 * Wraps one UpdateCustomerProgressRequestData under a data field. The field has package access, so
 * classes in this package can reach it without the getter.
 */
package com.zallelio.zqyk.request;

public class UpdateCustomerProgressRequest {
    UpdateCustomerProgressRequestData data;

    public UpdateCustomerProgressRequestData getData() {
        return data;
    }

    public void setData(UpdateCustomerProgressRequestData data) {
        this.data = data;
    }

    public UpdateCustomerProgressRequest(UpdateCustomerProgressRequestData data) {
        this.data = data;
    }
}
