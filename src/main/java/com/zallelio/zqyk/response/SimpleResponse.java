/*
 * Holds a code and a message in public fields and can copy both into a LibResponse.
 */
package com.zallelio.zqyk.response;

public class SimpleResponse {
    public int code;
    public String msg;

    /**
     * Builds a new LibResponse on each call and copies only code and msg, so later changes to this
     * object do not reach the copy.
     */
    public LibResponse toLibResponse() {
        LibResponse response = new LibResponse();
        response.code = code;
        response.msg = msg;
        return response;
    }
}
