/*
 * Wraps a single MessageDataInfoPage, which carries only a stationLetterId. Each class takes its
 * value in its only constructor and also exposes a setter for it.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class MessageDetialDataInfoPage implements Serializable {
    public MessageDataInfoPage data;

    public MessageDataInfoPage getData() {
        return data;
    }

    public void setData(MessageDataInfoPage data) {
        this.data = data;
    }

    public MessageDetialDataInfoPage(MessageDataInfoPage data) {
        this.data = data;
    }

    /**
     * Static nested, so new MessageDetialDataInfoPage.MessageDataInfoPage(id) works without an
     * outer object.
     */
    public static class MessageDataInfoPage implements Serializable {

        private int stationLetterId;
        public int getStationLetterId() {
            return stationLetterId;
        }


        public void setStationLetterId(int stationLetterId) {
            this.stationLetterId = stationLetterId;
        }

        public MessageDataInfoPage(int stationLetterId) {
            this.stationLetterId = stationLetterId;
        }
    }

}
