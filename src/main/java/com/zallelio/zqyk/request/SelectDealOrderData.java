package com.zallelio.zqyk.request;

import java.io.Serializable;

/**
 * Search text of the stock warning list, sent as {"info":text}.
 */
public class SelectDealOrderData implements Serializable {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public SelectDealOrderData(String info) {
        this.info = info;
    }
}
