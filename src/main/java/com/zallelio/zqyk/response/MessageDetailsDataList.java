package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

import java.io.Serializable;

/**
 * Whole reply of the per-salesperson follow-up counts of one day: data is one page of rows.
 */
public class MessageDetailsDataList implements Serializable {

    private BasePageBean<MessageDetailsList> data;

    public BasePageBean<MessageDetailsList> getData() {
        return data;
    }

    public void setData(BasePageBean<MessageDetailsList> data) {
        this.data = data;
    }
}
