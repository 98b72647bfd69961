package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

import java.io.Serializable;

/**
 * Whole reply of the per-person finished work-order counts: data is one page of rows.
 */
public class SigningPerformanceNumberDetialList implements Serializable {

    private BasePageBean<SigningPerformanceNumberDetial> data;

    public BasePageBean<SigningPerformanceNumberDetial> getData() {
        return data;
    }

    public void setData(BasePageBean<SigningPerformanceNumberDetial> data) {
        this.data = data;
    }
}
