/*
 * Wraps a handle-remarks request so its body has one data member holding a worksheet id, remark
 * text and an image string. Build the nested RequestHandleRemarks first and pass it to the wrapper
 * constructor, since the wrapper has no no-argument constructor. The values are stored exactly as
 * given, with no checks on the id or the strings.
 */
package com.zallelio.zqyk.response;

public class RequestHandleRemarksParams {
    private RequestHandleRemarks data;

    public RequestHandleRemarks getData() {
        return data;
    }
    public void setData(RequestHandleRemarks data) {
        this.data = data;
    }

    /**
     * Stores the reference it is given, so later changes to that RequestHandleRemarks object show
     * through getData.
     */
    public RequestHandleRemarksParams(RequestHandleRemarks data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an instance of the wrapper.
     */
    public static class RequestHandleRemarks {
        private int orderWorksheetId;
        private String handleRemarks;
        private String imgs;

        public String getHandleRemarks() {
            return handleRemarks;
        }

        public void setHandleRemarks(String handleRemarks) {
            this.handleRemarks = handleRemarks;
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
         * Leaves handleRemarks and imgs null, so any reader of this object sees null rather than
         * empty text for them.
         */
        public RequestHandleRemarks(int orderWorksheetId) {
            this.orderWorksheetId = orderWorksheetId;
        }

        /**
         * Arguments go in the order id, remarks, images, and all three are stored unchecked.
         */
        public RequestHandleRemarks(int orderWorksheetId, String handleRemarks, String imgs) {
            this.orderWorksheetId = orderWorksheetId;
            this.handleRemarks = handleRemarks;
            this.imgs = imgs;
        }
    }
}
