/*
 * Wraps one SetShopOnAddress object under a field named Data, passed to the constructor.
 */
package com.zallelio.zqyk.request;

public class SetShopOnAddressRequest {
    private SetShopOnAddress Data;

    public SetShopOnAddress getData() {
        return Data;
    }

    public void setData(SetShopOnAddress data) {
        Data = data;
    }

    public SetShopOnAddressRequest(SetShopOnAddress data) {
        Data = data;
    }
}
