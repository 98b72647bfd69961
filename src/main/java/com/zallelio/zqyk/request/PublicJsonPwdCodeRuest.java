/*
 * Wraps one JsonPwdCodeRuest object under a field named Data, set through the constructor or
 * setData.
 */
package com.zallelio.zqyk.request;

public class PublicJsonPwdCodeRuest {

    public PublicJsonPwdCodeRuest(JsonPwdCodeRuest data) {
        Data = data;
    }

    private JsonPwdCodeRuest Data;

    public JsonPwdCodeRuest getData() {
        return Data;
    }

    public void setData(JsonPwdCodeRuest data) {
        Data = data;
    }

}
