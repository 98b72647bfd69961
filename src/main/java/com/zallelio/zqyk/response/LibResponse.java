/*
 * Generic envelope whose public code, msg and data fields need no accessors.
 */
package com.zallelio.zqyk.response;

public class LibResponse<T> {

    /**
     * 返回码
     */
    public int code;

    /**
     * 提示信息
     */
    public String msg;

    /**
     * 数据
     */
    public T data;
}
