/*
 * Serializable grouping of a customer's details into two parts, a CustomerDetailsBasicInfo and a
 * CustomerDetailsSystemInfo. Each is held by reference, replaceable independently through its
 * setter, and null until set.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class CustomerDetailsInfoData implements Serializable {

    private CustomerDetailsBasicInfo basicInfo;
    private CustomerDetailsSystemInfo systemInfo;

    public CustomerDetailsBasicInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(CustomerDetailsBasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public CustomerDetailsSystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(CustomerDetailsSystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }


}
