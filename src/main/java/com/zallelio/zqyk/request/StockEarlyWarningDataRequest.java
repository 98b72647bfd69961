/*
 * Pairs a SelectDealOrderData filter with a MessageDataPage paging object. The only constructor
 * sets both together, and setters can swap either one later.
 */
package com.zallelio.zqyk.request;

import com.zallelio.zqyk.response.MessageDataPage;

import java.io.Serializable;

public class StockEarlyWarningDataRequest implements Serializable {
    private SelectDealOrderData data;
    private MessageDataPage page;

    public SelectDealOrderData getData() {
        return data;
    }

    public void setData(SelectDealOrderData data) {
        this.data = data;
    }

    public MessageDataPage getPage() {
        return page;
    }

    public void setPage(MessageDataPage page) {
        this.page = page;
    }

    public StockEarlyWarningDataRequest(SelectDealOrderData data, MessageDataPage page) {
        this.data = data;
        this.page = page;
    }
}
