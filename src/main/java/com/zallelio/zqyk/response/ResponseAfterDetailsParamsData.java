/*
 * Holds the details of one part application for display: fault images, the applicant, the time of
 * the application and remarks, all as text. Only the remarks getter changes state: it swaps a null
 * value for an empty string. The other getters return whatever was set, including null.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class ResponseAfterDetailsParamsData implements Serializable {
    /*故障图片  用途：前端展示*/
    private String faultImgs;
    /*申请人  用途：前端展示*/
    private String partApplicationUser;
    /*申请时间  用途：前端展示*/
    private String partCreateTime;
    /*备注  用途：前端展示*/
    private String partRemarks;

    public String getFaultImgs() {
        return faultImgs;
    }

    public void setFaultImgs(String faultImgs) {
        this.faultImgs = faultImgs;
    }

    /**
     * Writes the empty string back into the field, so after the first call partRemarks is never
     * null. For example, setPartRemarks(null) followed by getPartRemarks() returns "" and leaves
     * the field holding "".
     */
    public String getPartRemarks() {
        if(this.partRemarks==null){
            this.partRemarks = "";
        }
        return partRemarks;
    }

    public void setPartRemarks(String partRemarks) {
        this.partRemarks = partRemarks;
    }

    public String getPartApplicationUser() {
        return partApplicationUser;
    }

    public void setPartApplicationUser(String partApplicationUser) {
        this.partApplicationUser = partApplicationUser;
    }

    public String getPartCreateTime() {
        return partCreateTime;
    }

    public void setPartCreateTime(String partCreateTime) {
        this.partCreateTime = partCreateTime;
    }
}
