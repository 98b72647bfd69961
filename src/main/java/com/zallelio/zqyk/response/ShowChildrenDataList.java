/*
 * A recursive menu node: childrenList holds further ShowChildrenDataList nodes, so entries can
 * nest to any depth.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the role menu: its id, title, icon and its own sub-entries.
 */
public class ShowChildrenDataList implements Serializable {

    private int id;
    private String title;
    /**
     * The icon value is kept as text, exactly as received.
     */
    private String bigIcon;
    /**
     * Stays null until set, so code walking the tree must treat a null list as a leaf before
     * recursing.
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

    public String getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }

    public List<ShowChildrenDataList> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ShowChildrenDataList> childrenList) {
        this.childrenList = childrenList;
    }
}
