/*
 * Wraps a single yearMonth string in a nested object held by the outer data holder. The month
 * value is kept as plain text with no format check.
 */
package com.zallelio.zqyk.response;

public class RequestindexPerformancData {
    /**
     * The field name starts with a capital letter while its accessors are getData and setData, so
     * anything keyed on field names sees Data.
     */
    private RequestindexPerformanc Data;

    public RequestindexPerformancData(RequestindexPerformanc data) {
        Data = data;
    }

    public RequestindexPerformanc getData() {
        return Data;
    }

    public void setData(RequestindexPerformanc data) {
        Data = data;
    }

    public static class RequestindexPerformanc {
        private String yearMonth;

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        /**
         * This is the only constructor, so a yearMonth must be supplied, though it may be null.
         */
        public RequestindexPerformanc(String yearMonth) {
            this.yearMonth = yearMonth;
        }
    }
}
