package com.zallelio.zqyk.response;

/**
 * One customer row of the follow-up reminder list: the same customer row as
 * TradingReminderFinishOrderRecordsData (customerId, customerName, customerPhone,
 * customerAddress, salesName).
 */
public class ResponseHandleAlertData extends TradingReminderFinishOrderRecordsData {
}
