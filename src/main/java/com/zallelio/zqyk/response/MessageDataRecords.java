/*
 * Holds one message entry: creator name, creation time, head image, title, int type and int
 * stationLetterId, each with a plain getter and setter. Strings stay null and ints stay 0 until
 * set, and nothing here parses createTime.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class MessageDataRecords implements Serializable {

    private String createName;
    public void setCreateName(String createName) {
        this.createName = createName;
    }
    public String getCreateName() {
        return createName;
    }

    private String createTime;
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    private String headImage;
    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
    public String getHeadImage() {
        return headImage;
    }

    private String title;
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    /**
     * type is a bare int: this class names none of its values and accepts any number.
     */
    private int type;
    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    private int stationLetterId;
    public void setStationLetterId(int stationLetterId) {
        this.stationLetterId = stationLetterId;
    }
    public int getStationLetterId() {
        return stationLetterId;
    }
}
