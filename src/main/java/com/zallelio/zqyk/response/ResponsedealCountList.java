/*
 * Pairs an int status with a list of DealCountListDTO entries. The constructor must set both,
 * because no other constructor exists. The list is stored by reference without copying, so changes
 * to the caller's list show through getData.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;
import java.util.List;

public class ResponsedealCountList implements Serializable {
    private int status;
    private List<DealCountListDTO> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DealCountListDTO> getData() {
        return data;
    }

    public void setData(List<DealCountListDTO> data) {
        this.data = data;
    }

    /**
     * A null list is accepted and returned as null by getData.
     */
    public ResponsedealCountList(int status, List<DealCountListDTO> data) {
        this.status = status;
        this.data = data;
    }
}
