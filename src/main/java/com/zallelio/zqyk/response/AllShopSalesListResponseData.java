/*
 * Groups salespeople under a letter key; the outer reply holds a list of these groups, and each
 * group holds its own list of AllShopSalesResponseData entries.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

/**
 * The salespeople whose names start with one letter.
 */
public class AllShopSalesListResponseData implements Serializable {

    private String letter;
    /**
     * Null until set, so code reading a group must check it before iterating.
     */
    private List<AllShopSalesResponseData> list;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<AllShopSalesResponseData> getList() {
        return list;
    }

    public void setList(List<AllShopSalesResponseData> list) {
        this.list = list;
    }
}
