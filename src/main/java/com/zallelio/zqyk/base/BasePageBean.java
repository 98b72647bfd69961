package com.zallelio.zqyk.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: the rows under records, plus the page number (current), the page
 * count (pages), the page size (size) and the row count of the whole list (total).
 */
public class BasePageBean<T> implements Serializable {

    private List<T> records;
    private int current;
    private int pages;
    private int size;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
