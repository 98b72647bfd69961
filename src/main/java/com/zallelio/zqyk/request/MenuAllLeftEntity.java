/*
 * Holds one menu entry: an id, a name, a type id and a boolean check flag.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class MenuAllLeftEntity implements Serializable {
    /**
     * Leaves the flag false, both ids 0 and the name null.
     */
    public MenuAllLeftEntity() {
    }

    /**
     * Sets only the type id; the flag stays false from its initialiser and the name stays null.
     */
    public MenuAllLeftEntity(int typeid) {
        Typeid = typeid;
    }

    public MenuAllLeftEntity(int tid, String tname, int typeid, boolean isonecheck) {
        Tid = tid;
        Tname = tname;
        Typeid = typeid;
        this.isonecheck = isonecheck;
    }

    /**
     * The accessor name follows the field isonecheck, which gives isIsonecheck.
     */
    public boolean isIsonecheck() {
        return isonecheck;
    }

    public void setIsonecheck(boolean isonecheck) {
        this.isonecheck = isonecheck;
    }

    private int Tid;
    private String Tname;
    private int Typeid;
    private boolean isonecheck=false;


    public int getTid() {
        return Tid;
    }

    public void setTid(int tid) {
        Tid = tid;
    }

    public String getTname() {
        return Tname;
    }

    public void setTname(String tname) {
        Tname = tname;
    }

    public int getTypeid() {
        return Typeid;
    }

    public void setTypeid(int typeid) {
        Typeid = typeid;
    }

}
