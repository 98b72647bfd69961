/*
 * Mutable holder for a customer progress update. Each of its four fields is stored and read back
 * unchanged, with no validation.
 */
package com.zallelio.zqyk.request;

public class UpdateCustomerProgressRequestData {

    private int customerId;
    /**
     * Plain text, not a parsed date, so any format the caller sets is kept as is.
     */
    private String nextHandleTime;
    private int targetEnum;
    private int type;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setNextHandleTime(String nextHandleTime) {
        this.nextHandleTime = nextHandleTime;
    }

    public String getNextHandleTime() {
        return nextHandleTime;
    }

    public void setTargetEnum(int targetEnum) {
        this.targetEnum = targetEnum;
    }

    public int getTargetEnum() {
        return targetEnum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
