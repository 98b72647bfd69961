package com.zallelio.zqyk.response;

import com.zallelio.zqyk.base.BasePageBean;

import java.io.Serializable;

/**
 * Whole reply of a customer's deal orders: data is one page of CustomerOrderGoodsListData rows.
 */
public class CustomerOrderGoodsListResponse implements Serializable {

    private BasePageBean<CustomerOrderGoodsListData> data;

    public BasePageBean<CustomerOrderGoodsListData> getData() {
        return data;
    }

    public void setData(BasePageBean<CustomerOrderGoodsListData> data) {
        this.data = data;
    }
}
