/*
 * Wraps an after-part-details request so its body has one data member holding a worksheet id,
 * finish remarks and an image string. It has the same shape as the handle-remarks wrapper, but the
 * text field is finishRemarks. The nested object must be built first and handed to the wrapper
 * constructor, because no other constructor exists.
 */
package com.zallelio.zqyk.response;

public class RequestafterPartDetailsParams {
    private RequestafterPartDetails data;

    public RequestafterPartDetails getData() {
        return data;
    }
    public void setData(RequestafterPartDetails data) {
        this.data = data;
    }

    /**
     * Keeps the given reference, so a caller that later changes the inner object changes this
     * request too.
     */
    public RequestafterPartDetailsParams(RequestafterPartDetails data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own and passed in.
     */
    public static class RequestafterPartDetails {
        private int orderWorksheetId;
        private String finishRemarks;
        private String imgs;

        public String getFinishRemarks() {
            return finishRemarks;
        }

        public void setFinishRemarks(String finishRemarks) {
            this.finishRemarks = finishRemarks;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getOrderWorksheetId() {
            return orderWorksheetId;
        }

        public void setOrderWorksheetId(int orderWorksheetId) {
            this.orderWorksheetId = orderWorksheetId;
        }

        /**
         * finishRemarks and imgs stay null when this constructor is used.
         */
        public RequestafterPartDetails(int orderWorksheetId) {
            this.orderWorksheetId = orderWorksheetId;
        }

        /**
         * Arguments go in the order id, remarks, images, and none is validated.
         */
        public RequestafterPartDetails(int orderWorksheetId, String finishRemarks, String imgs) {
            this.orderWorksheetId = orderWorksheetId;
            this.finishRemarks = finishRemarks;
            this.imgs = imgs;
        }
    }
}
