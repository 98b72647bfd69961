/*
 * Serializable envelope whose single field data holds a deliveryOrInstallFinishParamsData. The
 * constructor requires it up front, and setData replaces it later.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class deliveryOrInstallFinishParams implements Serializable {

    private deliveryOrInstallFinishParamsData data;

    public void setData(deliveryOrInstallFinishParamsData data){
        this.data = data;
    }

    public deliveryOrInstallFinishParamsData getData(){
        return this.data;
    }

    public deliveryOrInstallFinishParams(deliveryOrInstallFinishParamsData data) {
        this.data = data;
    }
}
