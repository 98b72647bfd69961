/*
 * Serializable record of one follow-up entry: creator, text, images, head image, serial number,
 * type, site, two time strings and an optional call duration. It also carries two sound playback
 * fields. Both are marked with fastjson's JSONField(serialize = false), so they are left out when
 * fastjson writes the object to JSON, and both start at their initial values on every new object.
 */
package com.zallelio.zqyk.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CustomerFollowUpDTOSRecords implements Serializable {

    private String createName;
    private String info;
    private String infoImgs;
    private String headImage;
    private int serialNumber;
    /**
     * dateTime and createTime are two separate text fields with no link enforced between them.
     */
    private String dateTime;
    private int type;
    private String site;
    private String createTime;

    /**
     * This is a boxed Integer, so an entry without a call duration can stay null. Unboxing it into
     * an int without a check would throw.
     */
    private Integer callDuration;

    //声音播放状态 true为播放状态、 false为暂停状态
    @JSONField(serialize = false)
    private boolean soundplayer = false;

    //声音播放位置
    @JSONField(serialize = false)
    private int soundCurrentPosition = 0;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * The flag starts false on every new object. Because it is excluded from fastjson
     * serialization, it is not written out with the other fields.
     */
    public boolean isSoundplayer() {
        return soundplayer;
    }

    public void setSoundplayer(boolean soundplayer) {
        this.soundplayer = soundplayer;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateName() {
        return createName;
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

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The playback position starts at 0 on every new object and, like the play flag, is omitted
     * from fastjson output, so it lives only in the object in memory.
     */
    public int getSoundCurrentPosition() {
        return soundCurrentPosition;
    }

    public void setSoundCurrentPosition(int soundCurrentPosition) {
        this.soundCurrentPosition = soundCurrentPosition;
    }

    public Integer getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(Integer callDuration) {
        this.callDuration = callDuration;
    }
}
