/*
 * Serializable envelope that carries one WriteFollowUpData in the field data, set by the
 * constructor and replaceable through setData.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class WriteFollowUpRequestData implements Serializable {

    private WriteFollowUpData data;

    public WriteFollowUpData getData() {
        return data;
    }

    public void setData(WriteFollowUpData data) {
        this.data = data;
    }

    public WriteFollowUpRequestData(WriteFollowUpData data) {
        this.data = data;
    }
}
