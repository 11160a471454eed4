package com.evnelia.common.network;

/**
 * The server's reply envelope: {code, msg, data, success}. httpCode is not part of the JSON; the
 * call adapter fills it in. A failed call (no connection, HTTP error, unreadable body) becomes a
 * result with success false, never an exception.
 */
public class ResponseResult<T> {
    private int code;
    private String msg;
    private T data;
    private boolean success;
    private transient int httpCode;

    public static <T> ResponseResult<T> error(int httpCode, int code, String msg) {
        ResponseResult<T> result = new ResponseResult<>();
        result.httpCode = httpCode;
        result.code = code;
        result.msg = msg;
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public T getData() {
        return data;
    }

    public int getHttpCode() {
        return httpCode;
    }

    void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isSuccessful() {
        return success;
    }
}
