/*
 * Plain bean set by its constructor and written through its getters, so the JSON keys are phone,
 * pwd and ipadress exactly as spelled here.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

/**
 * Password-login body: {"phone","pwd","ipadress"}. The third value is the device MAC or IP
 * address.
 */
public class JsonPwdCodeRuest implements Serializable {
    private String phone;
    private String pwd;
    private String ipadress;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getIpadress() {
        return ipadress;
    }

    public void setIpadress(String ipadress) {
        this.ipadress = ipadress;
    }

    /**
     * All three arguments are Strings, so passing them in the wrong order still compiles; the
     * order is phone, password, then address.
     */
    public JsonPwdCodeRuest(String phone, String pwd, String ipadress) {
        this.phone = phone;
        this.pwd = pwd;
        this.ipadress = ipadress;
    }
}
