/*
 * Wraps one ResponseAfterDetailsParamsData under a data field. With no constructor, getData
 * returns null until setData is called.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class ResponseAfterDetailsParams  implements Serializable {
    private ResponseAfterDetailsParamsData data;

    public ResponseAfterDetailsParamsData getData() {
        return data;
    }
    public void setData(ResponseAfterDetailsParamsData data) {
        this.data = data;
    }
}
