package com.zallelio.zqyk.request;

/**
 * Wraps one SetDataCodeRequestauth under Data, written as {"data":{"authId":...}}.
 */
public class SetDataCodeRequest {

    /**
     * One menu (auth) id: the shortcut to switch on or off, or the parent menu whose children are
     * asked for. The String constructor keeps the value a JSON string, the int one a number.
     */
    public static class SetDataCodeRequestauth {
        private Object authId;

        public Object getAuthId() {
            return authId;
        }

        public void setAuthId(Object authId) {
            this.authId = authId;
        }

        public SetDataCodeRequestauth(String authId) {
            this.authId = authId;
        }

        public SetDataCodeRequestauth(int authId) {
            this.authId = authId;
        }
    }

    private SetDataCodeRequestauth Data;

    public SetDataCodeRequestauth getData() {
        return Data;
    }

    public void setData(SetDataCodeRequestauth data) {
        Data = data;
    }

    public SetDataCodeRequest(SetDataCodeRequestauth data) {
        Data = data;
    }
}
