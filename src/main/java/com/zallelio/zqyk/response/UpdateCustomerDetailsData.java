package com.zallelio.zqyk.response;

import com.zallelio.zqyk.request.CustomerDetailsData;

/**
 * The edited customer sent back to the server: the same customer record as CustomerDetailsData,
 * filled from the eleven editable values. The display-only *Name fields stay null and are left
 * out of the JSON.
 */
public class UpdateCustomerDetailsData extends CustomerDetailsData {

    public UpdateCustomerDetailsData() {
    }

    public UpdateCustomerDetailsData(int customerId, String address, String customerName, int fitmentStatus, int handleStatus, int level, String nextHandleTime, String phone, String remarks, int resourcesStatus, int salesId) {
        setCustomerId(customerId);
        setAddress(address);
        setCustomerName(customerName);
        setFitmentStatus(fitmentStatus);
        setHandleStatus(handleStatus);
        setLevel(level);
        setNextHandleTime(nextHandleTime);
        setPhone(phone);
        setRemarks(remarks);
        setResourcesStatus(resourcesStatus);
        setSalesId(salesId);
    }
}
