/*
 * Holds one customer's detail record: ids, name, phone, assigned sales person, address, level, and
 * the resource, follow-up and fitment states. Each state is kept twice, as an int code and as a
 * display name string. The two are set by separate setters, so nothing here keeps a code and its
 * name in step. Only the implicit no-arg constructor exists, so objects start with null strings
 * and zero ints and are filled through setters.
 */
package com.zallelio.zqyk.request;

public class CustomerDetailsData {
    private int customerId;
    private String customerName;
    private String phone;
    private int salesId;
    /**
     * Named with a capital S, as Remarks is; the getter and setter still use the usual
     * getSalesName and setSalesName names.
     */
    private String SalesName;

    public String getSalesName() {
        return SalesName;
    }

    public void setSalesName(String salesName) {
        SalesName = salesName;
    }

    public String getNextHandleTime() {
        return nextHandleTime;
    }

    public void setNextHandleTime(String nextHandleTime) {
        this.nextHandleTime = nextHandleTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    private String address;
    private int level;
    private int resourcesStatus;
    /**
     * Each name field pairs with an int code below: resourcesStatusName with resourcesStatus,
     * handleStatusName with handleStatus, fitmentStatusName with fitmentStatus.
     */
    private String resourcesStatusName;
    private String handleStatusName;
    private String fitmentStatusName;
    private int handleStatus;
    private int fitmentStatus;
    /**
     * Kept as a plain string; no date format is checked.
     */
    private String nextHandleTime;
    private String Remarks;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setSalesId(int salesId) {
        this.salesId = salesId;
    }

    public int getSalesId() {
        return salesId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setResourcesStatus(int resourcesStatus) {
        this.resourcesStatus = resourcesStatus;
    }

    public int getResourcesStatus() {
        return resourcesStatus;
    }

    public void setResourcesStatusName(String resourcesStatusName) {
        this.resourcesStatusName = resourcesStatusName;
    }

    public String getResourcesStatusName() {
        return resourcesStatusName;
    }

    public void setHandleStatusName(String handleStatusName) {
        this.handleStatusName = handleStatusName;
    }

    public String getHandleStatusName() {
        return handleStatusName;
    }

    public void setFitmentStatusName(String fitmentStatusName) {
        this.fitmentStatusName = fitmentStatusName;
    }

    public String getFitmentStatusName() {
        return fitmentStatusName;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setFitmentStatus(int fitmentStatus) {
        this.fitmentStatus = fitmentStatus;
    }

    public int getFitmentStatus() {
        return fitmentStatus;
    }
}
