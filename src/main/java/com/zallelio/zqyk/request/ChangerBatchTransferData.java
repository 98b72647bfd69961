/*
 * Holds a batch transfer: a list of integer ids, a remark and one target sales id, all set
 * together by the only constructor.
 */
package com.zallelio.zqyk.request;

import java.util.List;

public class ChangerBatchTransferData {
    /**
     * The caller's list object is kept itself, not copied, so later changes the caller makes to
     * that list show up here too.
     */
    private List<Integer> ids;
    private String remarks;
    private int salesId;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setSalesId(int salesId) {
        this.salesId = salesId;
    }

    public int getSalesId() {
        return salesId;
    }

    public ChangerBatchTransferData(List<Integer> ids, String remarks, int salesId) {
        this.ids = ids;
        this.remarks = remarks;
        this.salesId = salesId;
    }
}
