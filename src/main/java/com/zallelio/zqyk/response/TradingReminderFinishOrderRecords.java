package com.zallelio.zqyk.response;

/**
 * One deal-order row: the customer row of TradingReminderFinishOrderRecordsData plus the order's
 * total price and deal time.
 */
public class TradingReminderFinishOrderRecords extends TradingReminderFinishOrderRecordsData {

    private int allPrice;
    private String dealTime;

    public int getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }
}
