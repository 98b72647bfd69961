package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * The data of an upload reply: the server address of the uploaded file.
 */
public class UpServerFileData implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
