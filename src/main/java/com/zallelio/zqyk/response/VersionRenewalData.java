package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * The data of the version renewal reply: the download address of the app.
 */
public class VersionRenewalData implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
