package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

/**
 * Whole reply of the goods category tree: data holds the top categories.
 */
public class DropDowngoodsTypeListDataResponse implements Serializable {

    private List<DropDowngoodsTypeListData> data;

    public List<DropDowngoodsTypeListData> getData() {
        return data;
    }

    public void setData(List<DropDowngoodsTypeListData> data) {
        this.data = data;
    }
}
