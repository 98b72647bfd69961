package com.zallelio.zqyk.request;

import java.io.Serializable;

/**
 * Wraps one AddFeedbackData under data: {"data":{"info":text}}. The same body carries the
 * feedback text and the store search text.
 */
public class AddFeedbackRequestData implements Serializable {

    public static class AddFeedbackData implements Serializable {
        private String info;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public AddFeedbackData(String info) {
            this.info = info;
        }
    }

    private AddFeedbackData data;

    public AddFeedbackData getData() {
        return data;
    }

    public void setData(AddFeedbackData data) {
        this.data = data;
    }

    public AddFeedbackRequestData(AddFeedbackData data) {
        this.data = data;
    }
}
