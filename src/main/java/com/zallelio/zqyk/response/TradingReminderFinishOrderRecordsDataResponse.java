package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

/**
 * The data of a customer list: one page of TradingReminderFinishOrderRecordsData rows.
 */
public class TradingReminderFinishOrderRecordsDataResponse extends BasePageBean<TradingReminderFinishOrderRecordsData> {
}
