/*
 * Holds a message's title, author name, reader text, creation time and body, filled and read
 * through plain accessors.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * One message in full: createTime is epoch milliseconds and info is the HTML body.
 */
public class MessageDataRecordInfo implements Serializable {

    private String title;
    private String createName;
    /**
     * A long because epoch millisecond values run to thirteen digits, far above the int maximum of
     * 2147483647.
     */
    private long createTime;
    private String reader;
    /**
     * The body is stored as raw HTML text, and rendering or escaping it is left to whoever
     * displays it.
     */
    private String info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getReader() {
        return reader;
    }

    public void setReader(String reader) {
        this.reader = reader;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
