package com.zallelio.zqyk.response;

/**
 * One salesperson's follow-up counts for a day: the counts of MessageRecords plus the
 * salesperson's name.
 */
public class MessageDetailsList extends MessageRecords {

    private String salesName;

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }
}
