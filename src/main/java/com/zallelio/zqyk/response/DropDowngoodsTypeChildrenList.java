package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * One goods category under a top category: its name (label) and type id (value). isonecheck is
 * the local radio-selection state.
 */
public class DropDowngoodsTypeChildrenList implements Serializable {

    private String label;
    private int value;
    private boolean isonecheck = false;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isIsonecheck() {
        return isonecheck;
    }

    public void setIsonecheck(boolean isonecheck) {
        this.isonecheck = isonecheck;
    }
}
