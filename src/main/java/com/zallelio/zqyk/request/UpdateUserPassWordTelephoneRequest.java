/*
 * Wraps one GetSmsJsonCode in the field Data. Both the constructor and setData replace it, and a
 * null argument is stored as given.
 */
package com.zallelio.zqyk.request;

public class UpdateUserPassWordTelephoneRequest {

    private GetSmsJsonCode Data;

    public GetSmsJsonCode getData() {
        return Data;
    }

    public void setData(GetSmsJsonCode data) {
        Data = data;
    }

    public UpdateUserPassWordTelephoneRequest(GetSmsJsonCode data) {
        Data = data;
    }
}
