package com.zallelio.zqyk.base;

import java.io.Serializable;

/**
 * Request envelope: fastjson writes it as {"data": payload}.
 */
public class BaseRequest<T> implements Serializable {

    private T data;

    public BaseRequest(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
