/*
 * Wraps one GetSmsJsonCode object under a field named Data, given to the constructor and returned
 * by getData.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class PublicCodeRequest implements Serializable {

    private GetSmsJsonCode Data;

public GetSmsJsonCode getData() {
        return Data;
        }

public void setData(GetSmsJsonCode data) {
        Data = data;
        }

public PublicCodeRequest(GetSmsJsonCode data) {
        Data = data;
        }
}
