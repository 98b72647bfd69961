package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * Goods search body: {"model":text,"name":text}. A name never set is null and left out.
 */
public class NameOrModelOrRuleByLikeRequestData implements Serializable {

    private String model;
    private String name;

    public NameOrModelOrRuleByLikeRequestData() {
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
