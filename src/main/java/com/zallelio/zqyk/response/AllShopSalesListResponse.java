package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

/**
 * Whole reply of the salespeople list: data holds one group per first letter.
 */
public class AllShopSalesListResponse implements Serializable {

    private List<AllShopSalesListResponseData> data;

    public List<AllShopSalesListResponseData> getData() {
        return data;
    }

    public void setData(List<AllShopSalesListResponseData> data) {
        this.data = data;
    }
}
