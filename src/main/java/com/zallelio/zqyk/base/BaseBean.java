package com.zallelio.zqyk.base;

import java.io.Serializable;

/**
 * Reply envelope of the wxTools calls: {"status":int,"msg":String,"data":T}. A status of 0 means
 * success; msg is the server's text for any other status.
 */
public class BaseBean<T> implements Serializable {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
