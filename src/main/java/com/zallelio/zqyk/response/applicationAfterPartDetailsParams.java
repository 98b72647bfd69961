/*
 * Wraps a request payload in a single property named data. The nested class bundles a worksheet
 * id, part remarks and a fault-image string, and the outer class holds one instance of it. Neither
 * class has a no-argument constructor, so each must be built through its full constructor and then
 * changed with setters if needed.
 */
package com.zallelio.zqyk.response;

public class applicationAfterPartDetailsParams {

    private applicationAfterPartDetails data;

    public applicationAfterPartDetails getData() {
        return data;
    }

    public void setData(applicationAfterPartDetails data) {
        this.data = data;
    }

    public applicationAfterPartDetailsParams(applicationAfterPartDetails data) {
        this.data = data;
    }

    /**
     * Unlike most beans in this package, neither class here implements Serializable.
     */
    public static class applicationAfterPartDetails {
        private int orderWorksheetId;

        public int getOrderWorksheetId() {
            return orderWorksheetId;
        }

        public void setOrderWorksheetId(int orderWorksheetId) {
            this.orderWorksheetId = orderWorksheetId;
        }

        public String getPartRemarks() {
            return partRemarks;
        }

        public void setPartRemarks(String partRemarks) {
            this.partRemarks = partRemarks;
        }

        public String getFaultImgs() {
            return faultImgs;
        }

        public void setFaultImgs(String faultImgs) {
            this.faultImgs = faultImgs;
        }

        private String partRemarks;
        private String faultImgs;

        /**
         * Sets all three values in one step, and faultImgs is a single string rather than a list.
         */
        public applicationAfterPartDetails(int orderWorksheetId, String partRemarks, String faultImgs) {
            this.orderWorksheetId = orderWorksheetId;
            this.partRemarks = partRemarks;
            this.faultImgs = faultImgs;
        }
    }
}
