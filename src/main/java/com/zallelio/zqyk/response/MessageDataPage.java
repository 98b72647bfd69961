/*
 * Holds a current value, a size and an optimizeCountSql flag, which the only constructor sets
 * together.
 */
package com.zallelio.zqyk.response;

public class MessageDataPage {
    private int current;
    private boolean optimizeCountSql;
    private int size;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Returns the same field as isOptimizeCountSql below, so the two accessors always give the
     * same answer.
     */
    public boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
    public MessageDataPage(int current,boolean optimizeCountSql,int size){
        this.current = current;
        this.optimizeCountSql = optimizeCountSql;
        this.size = size;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }
}
