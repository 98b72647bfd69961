package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

import java.io.Serializable;

/**
 * Whole reply of a work-order list: data is one page of WorkOrderReminderData rows.
 */
public class WorkOrderReminderDataResponse implements Serializable {

    private BasePageBean<WorkOrderReminderData> data;

    public BasePageBean<WorkOrderReminderData> getData() {
        return data;
    }

    public void setData(BasePageBean<WorkOrderReminderData> data) {
        this.data = data;
    }
}
