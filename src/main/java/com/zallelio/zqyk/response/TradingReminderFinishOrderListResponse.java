package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

import java.io.Serializable;

/**
 * Whole reply of the deal-order list: data is one page of TradingReminderFinishOrderRecords rows.
 */
public class TradingReminderFinishOrderListResponse implements Serializable {

    private BasePageBean<TradingReminderFinishOrderRecords> data;

    public BasePageBean<TradingReminderFinishOrderRecords> getData() {
        return data;
    }

    public void setData(BasePageBean<TradingReminderFinishOrderRecords> data) {
        this.data = data;
    }
}
