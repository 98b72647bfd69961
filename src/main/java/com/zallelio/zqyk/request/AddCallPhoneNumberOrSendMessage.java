/*
 * Carries a call or message record as one nested CallPhoneNumberData object inside an outer
 * wrapper, so the record sits under a single data field. The caller builds CallPhoneNumberData
 * first, through one of its two constructors, and hands it to the wrapper's only constructor. No
 * step checks the values.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class AddCallPhoneNumberOrSendMessage implements Serializable {
    private CallPhoneNumberData data;

    public CallPhoneNumberData getData() {
        return data;
    }

    public void setData(CallPhoneNumberData data) {
        this.data = data;
    }

    public AddCallPhoneNumberOrSendMessage(CallPhoneNumberData data) {
        this.data = data;
    }

    /**
     * Holds the call record itself. Its numeric codes source and type are plain ints with no range
     * check, so any int is kept as given.
     */
    public static class CallPhoneNumberData implements Serializable {

            private int callDuration;

            public int getCallDuration() {
                return callDuration;
            }

            public void setCallDuration(int callDuration) {
                this.callDuration = callDuration;
            }

            private String customerId;
            private String site;
            private int source;
            private int type;

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public int getSource() {
                return source;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            private String info;

            /**
             * Full form: sets all six fields, including site and info.
             */
            public CallPhoneNumberData(int callDuration, String customerId, String site, int source, int type, String info) {
                this.callDuration = callDuration;
                this.customerId = customerId;
                this.site = site;
                this.source = source;
                this.type = type;
                this.info = info;
            }

        /**
         * Short form: site and info are not assigned and stay null, so a record built this way
         * carries only the duration, customer id, source and type.
         */
        public CallPhoneNumberData(int callDuration, String customerId, int source, int type) {
            this.callDuration = callDuration;
            this.customerId = customerId;
            this.source = source;
            this.type = type;
        }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }


    }

}
