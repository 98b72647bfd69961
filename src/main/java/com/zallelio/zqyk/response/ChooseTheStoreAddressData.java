package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * One pickable entry (a store, or a salesperson of a store): its name (label), its id (value) and,
 * for a store, its address. isonecheck is the local radio-selection state.
 */
public class ChooseTheStoreAddressData implements Serializable {

    private String label;
    private int value;
    private String address;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isIsonecheck() {
        return isonecheck;
    }

    public void setIsonecheck(boolean isonecheck) {
        this.isonecheck = isonecheck;
    }
}
