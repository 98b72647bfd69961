/*
 * A plain result row of a goods search, keyed by goodsId, with name, model and category name as
 * text.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

/**
 * One goods item found by model and name.
 */
public class GoodsListByModelAndName implements Serializable {

    /**
     * The only identifier in the row; name and model can repeat across items, so this id, not the
     * name, tells two items apart.
     */
    private int goodsId;
    private String name;
    private String model;
    private String goodsTypeName;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }
}
