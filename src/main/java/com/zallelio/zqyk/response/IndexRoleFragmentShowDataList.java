/*
 * The top level of a menu tree: each section holds ShowChildrenDataList entries, and those entries
 * can hold entries of their own.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the role-driven home layout: its id, title and menu entries.
 */
public class IndexRoleFragmentShowDataList implements Serializable {

    private int id;
    private String title;
    /**
     * Null until set, and the getter returns the stored list itself rather than a copy.
     */
    private List<ShowChildrenDataList> childrenList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShowChildrenDataList> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ShowChildrenDataList> childrenList) {
        this.childrenList = childrenList;
    }
}
