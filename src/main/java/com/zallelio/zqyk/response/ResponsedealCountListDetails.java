package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

import java.io.Serializable;

/**
 * Whole reply of the per-person deal counts of one date: data is one page of rows.
 */
public class ResponsedealCountListDetails implements Serializable {

    private BasePageBean<dealCountListDetails> data;

    public BasePageBean<dealCountListDetails> getData() {
        return data;
    }

    public void setData(BasePageBean<dealCountListDetails> data) {
        this.data = data;
    }
}
