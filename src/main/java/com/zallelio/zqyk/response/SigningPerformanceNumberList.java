package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * Whole reply of the finished work-order counts per date: data holds the list and the sum.
 */
public class SigningPerformanceNumberList implements Serializable {

    private SigningPerformanceNumberData data;

    public SigningPerformanceNumberData getData() {
        return data;
    }

    public void setData(SigningPerformanceNumberData data) {
        this.data = data;
    }
}
