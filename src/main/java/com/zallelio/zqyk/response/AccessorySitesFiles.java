/*
 * Serializable description of one attached file: its format, site, creator id, description and
 * accessory id, each with a getter and setter.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

public class AccessorySitesFiles implements Serializable {

    private String fileFormat;
    private String site;
    private int createId;
    private String description;
    /**
     * This is a boxed Integer, unlike the int createId, so it stays null until assigned. Callers
     * that unbox it must check for null first.
     */
    private Integer accessoryId;

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getAccessoryId() {
        return accessoryId;
    }

    public void setAccessoryId(Integer accessoryId) {
        this.accessoryId = accessoryId;
    }
}
