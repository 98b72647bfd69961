/*
 * Wraps one ChangerBatchTransferData as its data field, the same object the constructor receives
 * and the getter returns.
 */
package com.zallelio.zqyk.request;

public class ChangerBatchTransferRequest {
    private ChangerBatchTransferData data;

    public void setData(ChangerBatchTransferData data) {
        this.data = data;
    }

    public ChangerBatchTransferData getData() {
        return data;
    }
    public ChangerBatchTransferRequest(ChangerBatchTransferData data) {
        this.data = data;
    }
}
