package com.zallelio.zqyk.entity;

import java.io.Serializable;

/**
 * A salesperson of a shop: the name shown in the pick list and the id the QR code is made for.
 */
public class SaleEntity implements Serializable {

    private String realName;
    private Integer saleId;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Integer getSaleId() {
        return saleId;
    }

    public void setSaleId(Integer saleId) {
        this.saleId = saleId;
    }
}
