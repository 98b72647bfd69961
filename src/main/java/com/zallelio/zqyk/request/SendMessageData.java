package com.zallelio.zqyk.request;

/**
 * The follow-up record of a sent SMS. It is the same writeFollowUp body as
 * AddCallPhoneNumberOrSendMessage: {"data":{"callDuration":0,"customerId":"id","source":s,
 * "type":t,"info":text}}.
 */
public class SendMessageData extends AddCallPhoneNumberOrSendMessage {

    /**
     * Arguments in the order the caller gives them: customer id, record type (3 = SMS), source,
     * and the text.
     */
    public static class SendMessageDataInfo extends AddCallPhoneNumberOrSendMessage.CallPhoneNumberData {
        public SendMessageDataInfo(int customerId, int type, int source, String info) {
            super(0, String.valueOf(customerId), null, source, type, info);
        }
    }

    public SendMessageData(SendMessageDataInfo data) {
        super(data);
    }
}
