package com.solvivia.toclient.exception;

/**
 * A failed request as KExceptionHandler classifies it: a message for the user and a code
 * (-1000 parse, -1001 HTTP, -1002 connect, -1003 timeout, -1004 other).
 */
public class KRetrofitException extends Exception {

    private final int code;

    public KRetrofitException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
