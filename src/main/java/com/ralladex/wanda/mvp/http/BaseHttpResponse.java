/*
 * Generic reply envelope with getters only: code, message and data are set by the parser, and data
 * takes the caller's type.
 */
package com.ralladex.wanda.mvp.http;

/**
 * 服务器返回的统一格式：code、message、data（code 为 200 时成功）
 */
public class BaseHttpResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
