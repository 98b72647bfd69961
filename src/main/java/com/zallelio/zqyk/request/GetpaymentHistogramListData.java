/*
 * Wraps one GetpaymentHistogram, which holds a year-month string and an int type, under a field
 * named Data.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class GetpaymentHistogramListData implements Serializable {


public GetpaymentHistogramListData(GetpaymentHistogram data) {
        Data = data;
        }

private GetpaymentHistogram Data;

public GetpaymentHistogram getData() {
        return Data;
        }


public void setData(GetpaymentHistogram data) {
        Data = data;
        }

public static class GetpaymentHistogram implements Serializable{

    /**
     * Package-private fields. The string is kept as given, with no format checked.
     */
    String yearMonth;
    int type;

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * Leaves type at 0, the int default, so this form gives the same object as passing 0 to the
     * two-argument constructor.
     */
    public GetpaymentHistogram(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GetpaymentHistogram(String yearMonth, int type) {
        this.yearMonth = yearMonth;
        this.type = type;
    }

}


}
