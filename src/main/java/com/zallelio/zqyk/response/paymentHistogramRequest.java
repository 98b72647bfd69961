/*
 * Builds a request body that nests one yearMonth string under a property named data. Both the
 * outer and the inner class are serializable. Each takes its value through its constructor and has
 * a setter to change it later.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class paymentHistogramRequest implements Serializable {

    private paymentHistogramData Data;

    public paymentHistogramRequest(paymentHistogramData data) {
        Data = data;
    }

    public paymentHistogramData getData() {
        return Data;
    }

    public void setData(paymentHistogramData data) {
        Data = data;
    }

    /**
     * Has no no-argument constructor; the yearMonth string is stored as given and never checked
     * for format.
     */
    public static class paymentHistogramData implements Serializable {
        String yearMonth;

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        public paymentHistogramData(String yearMonth) {
            this.yearMonth = yearMonth;
        }
    }
}
