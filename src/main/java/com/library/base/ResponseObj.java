package com.library.base;

/**
 * The envelope of every server reply: an error code (0 means success), a message and the payload.
 */
public class ResponseObj<T> {
    private int ErrCode;
    private String ErrMsg;
    private T Response;

    public int getErrCode() {
        return ErrCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public T getResponse() {
        return Response;
    }
}
