package com.zallelio.zqyk.entity;

import java.io.Serializable;

/**
 * A system notice (article) of the article service; only its title is shown.
 */
public class SysNoticeEntity implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SysNotice{title='" + title + "'}";
    }
}
