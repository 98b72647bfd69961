package com.zallelio.zqyk.request;

/**
 * The picked goods category, handed over on EventBus: its type id and the name shown.
 */
public class ByLikeRequestData {
    private int typeid;
    private String typename;

    public ByLikeRequestData() {
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
