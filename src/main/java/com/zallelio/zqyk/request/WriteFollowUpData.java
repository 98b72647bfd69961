/*
 * Serializable holder for one follow-up entry on a customer: customer id, handle status, text, an
 * image string, next handle time and type, all stored and returned unchanged by paired setters and
 * getters.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class WriteFollowUpData implements Serializable {

    /**
     * The int fields default to 0 until set, because a primitive cannot be null.
     */
    private int customerId;
    private int handleStatus;
    private String info;
    /**
     * Held as one String rather than a collection, and this class imposes no format on it.
     */
    private String infoImgs;
    private String nextHandleTime;
    private int type;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setInfoImgs(String infoImgs) {
        this.infoImgs = infoImgs;
    }

    public String getInfoImgs() {
        return infoImgs;
    }

    public void setNextHandleTime(String nextHandleTime) {
        this.nextHandleTime = nextHandleTime;
    }

    public String getNextHandleTime() {
        return nextHandleTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
