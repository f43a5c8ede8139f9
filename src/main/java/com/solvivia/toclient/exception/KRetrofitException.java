package com.solvivia.toclient.exception;

/**
 * A failed request as KExceptionHandler classifies it: the message shown to the user. The code
 * the handler passes (-1000 parse, -1001 HTTP, -1002 connect, -1003 timeout, -1004 other) is read
 * by no caller, so it is not kept.
 */
public class KRetrofitException extends Exception {

    /**
     * code is not stored, so getMessage returns the message alone.
     */
    public KRetrofitException(String message, int code) {
        super(message);
    }
}
