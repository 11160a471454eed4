/*
 * Holds one request outcome in final fields that the UI queries for its state.
 */
package com.library.framework.vo;

/** The state of a request for the UI: loading, or done with data, or failed with a code and message. */
public class Resource<T> {
    /**
     * The status codes are private, so callers test the state only through isLoading, isSuccessful
     * and isFail.
     */
    private static final int LOADING = 0;
    private static final int SUCCESS = 1;
    private static final int FAIL = 2;

    private final int status;
    private final T data;
    private final int code;
    private final String msg;

    private Resource(int status, T data, int code, String msg) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.msg = msg;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, 0, null);
    }

    /**
     * Only code and msg are set here. getData is null for a failure, while success and loading
     * report code 0 and a null msg. For example, fail(404, "x") gives isFail true and getData
     * null.
     */
    public static <T> Resource<T> fail(int code, String msg) {
        return new Resource<>(FAIL, null, code, msg);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(LOADING, null, 0, null);
    }

    public boolean isSuccessful() {
        return status == SUCCESS;
    }

    public boolean isFail() {
        return status == FAIL;
    }

    public boolean isLoading() {
        return status == LOADING;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
