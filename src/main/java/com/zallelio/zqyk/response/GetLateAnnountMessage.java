package com.zallelio.zqyk.response;

/**
 * The latest shop announcement: one message record (MessageDataRecords); its title is shown.
 */
public class GetLateAnnountMessage extends MessageDataRecords {
}
