/*
 * Wraps one JsonCodeRequest, with its phone, yards and imeiNo strings, under a field named Data.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class PublicJsonCodeRequest  implements Serializable {
    private JsonCodeRequest Data;

    public JsonCodeRequest getData() {
        return Data;
    }

    public void setData(JsonCodeRequest data) {
        Data = data;
    }

    public PublicJsonCodeRequest(JsonCodeRequest data) {
        this.Data =data;
    }

}
