/*
 * Holds three strings, phone, yards and imeiNo, all set by the only constructor.
 * PublicJsonCodeRequest wraps it as its Data.
 */
package com.zallelio.zqyk.request;

import java.io.Serializable;

public class JsonCodeRequest  implements Serializable {
    /**
     * Capitalised as Phone, while the accessors are getPhone and setPhone.
     */
    private String Phone;
    private String yards;
    private String imeiNo;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getYards() {
        return yards;
    }

    public void setYards(String yards) {
        this.yards = yards;
    }


    public String getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public JsonCodeRequest(String phone, String yards, String imeiNo) {
        Phone = phone;
        this.yards = yards;
        this.imeiNo = imeiNo;
    }

}
