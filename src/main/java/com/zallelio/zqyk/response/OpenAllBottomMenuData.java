/*
 * Describes one bottom-menu entry: an auth id, a title, three icon strings, an int whether value
 * and a visibility-check flag. getBigIcon and getIcon return an empty string when the field is
 * null, while getTitle and getCircleIcon return null unchanged.
 */
package com.zallelio.zqyk.response;

import java.io.Serializable;

//底部全部开启列表
public class OpenAllBottomMenuData implements Serializable {

    private int authId;
    public void setAuthId(int authId) {
        this.authId = authId;
    }
    public int getAuthId() {
        return this.authId;
    }

    private String bigIcon;
    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }
    public String getBigIcon() {
        // The null check runs only when the value is read; the setter still stores null, and the
        // field keeps it.
        if(bigIcon == null){
            return ("");
        }
        return this.bigIcon;
    }

    private String icon;
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public String getIcon() {
        return icon == null ? "" : icon;
    }
    private String title;
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return this.title;
    }

    private int whether;
    public void setWhether(int whether) {
        this.whether = whether;
    }
    public int getWhether() {
        return this.whether;
    }

    /**
     * Starts false. The accessor is named isIsvisiblecheck because the field name already begins
     * with "is".
     */
    private boolean isvisiblecheck = false;
    public boolean isIsvisiblecheck() {
    return this.isvisiblecheck;
    }
    public void setIsvisiblecheck(boolean isvisiblecheck) {
        this.isvisiblecheck = isvisiblecheck;
    }

    private String circleIcon;
    public String getCircleIcon() {
        return circleIcon;
    }
    public void setCircleIcon(String circleIcon) {
        this.circleIcon = circleIcon;
    }

}
