package com.zallelio.zqyk.entity;

import java.io.Serializable;

/**
 * One banner advert of the article service: its cover image, the article it opens and that
 * article's title.
 */
public class AdvertEntity implements Serializable {

    private String cover;
    private int article_id;
    private String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
