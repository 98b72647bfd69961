/*
 * Serializable envelope holding one AddCustomerDetailsDataSale in the field data, set by the
 * constructor and replaceable through setData. A null argument is kept as given.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class AddCustomerDetailsDataSaleResponse implements Serializable {

    private AddCustomerDetailsDataSale data;

    public AddCustomerDetailsDataSale getData() {
        return data;
    }

    public void setData(AddCustomerDetailsDataSale data) {
        this.data = data;
    }

    public AddCustomerDetailsDataSaleResponse(AddCustomerDetailsDataSale data) {
        this.data = data;
    }
}
