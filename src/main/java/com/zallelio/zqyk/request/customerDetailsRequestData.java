/*
 * Pairs a customerDetailsRequest with an optional MessageDataPage for one request. The
 * one-argument constructor leaves page null, while the two-argument one fills both. Either field
 * can be swapped later through its setter.
 */
package com.zallelio.zqyk.request;

import com.zallelio.zqyk.response.MessageDataPage;

public class customerDetailsRequestData {

    private customerDetailsRequest Data;
    private MessageDataPage page;

    public customerDetailsRequest getData() {
        return Data;
    }

    public void setData(customerDetailsRequest data) {
        Data = data;
    }

    public customerDetailsRequestData(customerDetailsRequest data) {
        Data = data;
    }

    public MessageDataPage getPage() {
        return page;
    }

    public void setPage(MessageDataPage page) {
        this.page = page;
    }

    public customerDetailsRequestData(customerDetailsRequest data, MessageDataPage page) {
        Data = data;
        this.page = page;
    }
}
