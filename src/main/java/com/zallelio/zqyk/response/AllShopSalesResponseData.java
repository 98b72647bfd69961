/*
 * A plain holder for one salesperson row inside a letter group, read and written only through its
 * getters and setters.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * One salesperson (consultant) of the shop: id, name and avatar address.
 */
public class AllShopSalesResponseData implements Serializable {

    /**
     * Stays 0 until set, because int fields default to 0, so a zero id cannot be told apart from
     * one that was never filled.
     */
    private int id;
    private String name;
    private String headImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
