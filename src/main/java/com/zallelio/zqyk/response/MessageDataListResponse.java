package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

import java.io.Serializable;

/**
 * Whole reply of the per-day follow-up counts: data is one page of MessageRecords rows.
 */
public class MessageDataListResponse implements Serializable {

    private BasePageBean<MessageRecords> data;

    public BasePageBean<MessageRecords> getData() {
        return data;
    }

    public void setData(BasePageBean<MessageRecords> data) {
        this.data = data;
    }
}
