package com.zallelio.zqyk.request;

import java.io.Serializable;

/**
 * Phone-number body. Asking for an SMS code sends only {"phone"}; changing the password by SMS
 * code sends {"phone","code","password"}. Unset values are null and left out of the JSON.
 */
public class GetSmsJsonCode implements Serializable {
    private String phone;
    private String code;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public GetSmsJsonCode(String phone) {
        this.phone = phone;
    }

    public GetSmsJsonCode(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }
}
