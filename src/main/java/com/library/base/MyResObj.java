/*
 * Holds an error code, an error message and a response payload.
 */
package com.library.base;

public class MyResObj<T> {
    private int ErrCode;
    private String ErrMsg;
    private T Response;
}
