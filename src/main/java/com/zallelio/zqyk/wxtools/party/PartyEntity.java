/*
 * Holds the values of one card as passed to the constructor; there are no setters, so an entity
 * keeps those values for its whole life.
 */
package com.zallelio.zqyk.wxtools.party;

import androidx.annotation.DrawableRes;

/**
 * One campaign card of the party list: its texts, the card background and the button background.
 */
public class PartyEntity {

    private String type;
    private String title;
    private String desc;
    @DrawableRes
    private int bg;
    private String btn;
    @DrawableRes
    private int btnBg;

    public PartyEntity(String type, String title, String desc, @DrawableRes int bg, String btn, @DrawableRes int btnBg) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.bg = bg;
        this.btn = btn;
        this.btnBg = btnBg;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    @DrawableRes
    public int getBg() {
        return bg;
    }

    public String getBtn() {
        return btn;
    }

    @DrawableRes
    public int getBtnBg() {
        return btnBg;
    }
}
