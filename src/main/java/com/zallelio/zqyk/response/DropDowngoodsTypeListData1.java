package com.zallelio.zqyk.response;

import java.util.List;

/**
 * EventBus event: the child categories of the top category just picked.
 */
public class DropDowngoodsTypeListData1 {

    private List<DropDowngoodsTypeChildrenList> childrenList;

    public DropDowngoodsTypeListData1(List<DropDowngoodsTypeChildrenList> childrenList) {
        this.childrenList = childrenList;
    }

    public List<DropDowngoodsTypeChildrenList> getChildrenList() {
        return childrenList;
    }
}
