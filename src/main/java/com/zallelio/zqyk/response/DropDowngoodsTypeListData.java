/*
 * A top category carries only a label and no id; the ids for selection sit on its children, where
 * each child's value is the type id.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

/**
 * One top goods category: its name and its child categories.
 */
public class DropDowngoodsTypeListData implements Serializable {

    private String label;
    /**
     * Null until set; the getter returns the same list, so toggling a child's isonecheck changes
     * it in place.
     */
    private List<DropDowngoodsTypeChildrenList> childrenList;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<DropDowngoodsTypeChildrenList> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<DropDowngoodsTypeChildrenList> childrenList) {
        this.childrenList = childrenList;
    }
}
