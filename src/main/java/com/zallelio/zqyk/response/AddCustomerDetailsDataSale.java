package com.zallelio.zqyk.response;

import com.zallelio.zqyk.request.AddCustomerDetailsData;

/**
 * The new-customer body (AddCustomerDetailsData) plus the salesperson the customer is given to.
 */
public class AddCustomerDetailsDataSale extends AddCustomerDetailsData {

    private int salesId;

    public AddCustomerDetailsDataSale() {
    }

    /**
     * The AddCustomerDetailsData order, with salesId last.
     */
    public AddCustomerDetailsDataSale(String address, String customerName, int fitmentStatus, int handleStatus, int level, String nextHandleTime, String phone, String remarks, int resourcesStatus, int salesId) {
        super(address, customerName, fitmentStatus, handleStatus, level, nextHandleTime, phone, remarks, resourcesStatus);
        this.salesId = salesId;
    }

    public int getSalesId() {
        return salesId;
    }

    public void setSalesId(int salesId) {
        this.salesId = salesId;
    }
}
