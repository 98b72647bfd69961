/*
 * Wraps one UpSavecustomerDetailsRequest under a data field; the field is declared after the
 * methods that use it.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class UpSavecustomerDetailsRequestData implements Serializable {

    public UpSavecustomerDetailsRequest getData() {
        return data;
    }

    public void setData(UpSavecustomerDetailsRequest data) {
        this.data = data;
    }

    public UpSavecustomerDetailsRequestData(UpSavecustomerDetailsRequest data) {
        this.data = data;
    }

    private UpSavecustomerDetailsRequest data;
}
