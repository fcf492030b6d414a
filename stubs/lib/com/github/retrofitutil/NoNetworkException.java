// Stand-in for the outside Retrofit helper library's exception (not served by any registry).
package com.github.retrofitutil;

public class NoNetworkException extends Exception {
    public NoNetworkException(String message) {
        super(message);
    }
}
